package com.epicmobilestudio.hellneighbour;

import android.util.Log;

/**
 * Stand-in for the host program's Runable: logs each tag that ll passes to pull.
 */
public class Runable {

    public static void pull(String tag) {
        Log.d("Runable", tag);
    }
}
