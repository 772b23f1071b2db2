/*
 * Keeps a map of values by string key and a list of listeners per key, all methods synchronized on
 * the instance. Storing a value that differs from the current one updates the map, then calls
 * every listener of that key with the key and new value. Static field c records the last instance
 * that stored a value, added a listener or notified one.
 */
package com.flurry.mod.sdk;

import android.text.TextUtils;

import com.epicmobilestudio.hellneighbour.Runable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ll {

    // Last instance that touched a value or its listeners
    static Object c = null;

    private Map values = new HashMap();
    private Map listeners = new HashMap();

    /**
     * Null-safe equality, so two nulls count as equal.
     */
    private boolean equal(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    private void notifyListeners(String key, Object value) {
        if (listeners.get(key) != null) {
            List keyListeners = (List) listeners.get(key);
            // Iterating a copy lets a listener add or remove listeners for this key without
            // breaking the loop.
            Iterator iterator = new LinkedList(keyListeners).iterator();
            while (iterator.hasNext()) {
                ll$a listener = (ll$a) iterator.next();
                c = this;
                listener.a(key, value);
                Runable.pull("b");
            }
        }
    }
    
    synchronized public Object a(String key) {
        return values.get(key);
    }

    synchronized public void a(String key, ll$a listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            List list = (List) listeners.get(key);
            c = this;
            if (list == null) {
                Runable.pull("a");
                list = new LinkedList();
            }
            list.add(listener);
            listeners.put(key, list);
        }
    }
    
    synchronized public void a(String key, Object value) {
        if (!TextUtils.isEmpty(key)) {
            c = this;
            // An unchanged value notifies nobody: storing 5 under "x" twice fires listeners once;
            // storing null removes the key.
            if (!equal(value, values.get(key))) {
                if (value == null) {
                    values.remove(key);
                } else {
                    values.put(key, value);
                }
                Runable.pull("a");
                notifyListeners(key, value);
            }
        }
    }
    
    synchronized public boolean b(String key, ll$a listener) {
        if (!TextUtils.isEmpty(key) && listener != null) {
            List list = (List) listeners.get(key);
            if (list == null) {
                return false;
            } else {
                // List.remove drops only the first matching listener, and the emptied list stays
                // mapped.
                return list.remove(listener);
            }
        } else {
            return false;
        }
    }

    /**
     * Stored values are kept.
     */
    synchronized public void d() {
        listeners.clear();
    }
}
