package com.epicmobilestudio.hellneighbour;

import android.util.Log;

/**
 * Stand-in for the host program's Runable: traces the calls of ll, each caller passing the name
 * of the ll method that is running.
 */
public class Runable {

    public static void pull(String name) {
        Log.d("Runable", name);
    }
}
