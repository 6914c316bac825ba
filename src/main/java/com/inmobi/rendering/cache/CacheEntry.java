/*
 * Holds one cache record: a key, a map of string extras, a type code, flags for persistence,
 * forcing and use, and creation and update times in milliseconds. The short constructors draw a
 * random id and stamp both times with the current clock, then hand off to the full constructor,
 * which always starts inUse as false.
 */
package com.inmobi.rendering.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheEntry {
    boolean persistent;
    int id;
    AtomicBoolean inUse;
    public Map<String, String> extras;
    int type;
    long createdAt;
    long updatedAt;
    boolean forced;
    public String key;

    CacheEntry(String key, Map<String, String> extras, boolean persistent, int type) {
        // Masking with Integer.MAX_VALUE clears the sign bit, so the id is never negative: a draw
        // of -5 becomes 2147483643.
        this(new Random().nextInt() & Integer.MAX_VALUE, key, extras, persistent, false, type, System.currentTimeMillis(), System.currentTimeMillis());
    }

    CacheEntry(int id, String key, Map<String, String> extras, boolean persistent, boolean forced, int type, long createdAt, long updatedAt) {
        this.id = id;
        this.key = key;
        this.extras = extras;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.type = type;
        this.inUse = new AtomicBoolean(false);
        this.persistent = persistent;
        this.forced = forced;
    }

    CacheEntry(String key, boolean persistent, boolean forced, int type) {
        // Unlike the first short constructor, this one starts with a new empty map and lets the
        // caller set forced.
        this(new Random().nextInt() & Integer.MAX_VALUE, key, new HashMap(), persistent, forced, type, System.currentTimeMillis(), System.currentTimeMillis());
    }

    // maxAgeSeconds is given in seconds, the timestamps in milliseconds
    public final boolean isExpired(long maxAgeSeconds) {
        // Age is counted from the last update, not creation: with maxAgeSeconds 60 the limit is
        // 60000 ms, so an entry updated 60001 ms ago is expired and one updated 60000 ms ago is
        // not.
        return System.currentTimeMillis() - this.updatedAt > maxAgeSeconds * 1000;
    }
}
