package com.flurry.mod.sdk;

/**
 * Listener of one key of ll: told the key and its new value, null when the value is removed.
 */
public interface ll$a {

    /**
     * Called only on a change; setting an equal value again is silent.
     */
    void a(String key, Object value);
}
