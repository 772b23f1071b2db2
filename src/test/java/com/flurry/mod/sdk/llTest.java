/*
 * Tests ll, a key-value store that notifies per-key listeners, under Robolectric. Each test starts
 * with a fresh store, an empty heard list and a listener that records "key=value". The tests use
 * a(key, value) to set, a(key) to read, a(key, listener) to register, b(key, listener) to
 * unregister and d() to clear.
 */
package com.flurry.mod.sdk;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class llTest {

    ll store = new ll();
    List<String> heard = new ArrayList<>();
    ll$a listener = (key, value) -> heard.add(key + "=" + value);

    @Test
    public void storesAndReads() {
        store.a("k", "v");
        store.a("j", 2);
        store.a("k", "w");
        assertEquals("w", store.a("k"));
        assertEquals(2, store.a("j"));
        // Storing null removes the key.
        store.a("k", (Object) null);
        assertNull(store.a("k"));
        // Empty and null keys are ignored, so reading "" still gives null.
        store.a("", "v");
        store.a(null, "v");
        assertNull(store.a(""));
    }

    @Test
    public void listens() {
        store.a("k", listener);
        // Fails the test if a change to "k" reaches a listener of "j".
        store.a("j", (key, value) -> fail());
        store.a("k", (ll$a) null);
        store.a("k", "v");
        // Repeating a value, or removing an absent key, must not notify, so only two entries are
        // recorded.
        store.a("k", "v");
        store.a("k", (Object) null);
        store.a("k", (Object) null);
        assertEquals(List.of("k=v", "k=null"), heard);
    }

    @Test
    public void notifiesAllWhenOneUnregistersItself() {
        store.a("k", new ll$a() {
            public void a(String key, Object value) {
                heard.add("once");
                // Unregistering during its own callback must not stop the next listener from
                // hearing "k=v".
                store.b(key, this);
            }
        });
        store.a("k", listener);
        store.a("k", "v");
        store.a("k", "w");
        assertEquals(List.of("once", "k=v", "k=w"), heard);
    }

    @Test
    public void stopsListening() {
        store.a("k", listener);
        assertTrue(store.b("k", listener));
        // The listener is already gone, so this returns false.
        assertFalse(store.b("k", listener));
        assertFalse(store.b("x", listener));
        assertFalse(store.b("", listener));
        assertFalse(store.b("k", (ll$a) null));
        store.a("k", "v");
        assertTrue(heard.isEmpty());
    }

    @Test
    public void clearsListeners() {
        store.a("k", listener);
        store.a("k", "v");
        // d drops listeners but keeps stored values.
        store.d();
        store.a("k", "w");
        assertEquals(List.of("k=v"), heard);
        assertEquals("w", store.a("k"));
    }
}
