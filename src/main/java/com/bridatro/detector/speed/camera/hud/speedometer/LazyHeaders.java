/*
 * An immutable header set that keeps a list of values per name. On first request it builds a map
 * from each name to its non-empty values joined with commas. That map is built at most once, using
 * double-checked locking on a volatile field, and is then shared. Equality and hashing look only
 * at the source lists.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    /**
     * Volatile so that a map published inside the synchronized block is seen fully built by
     * threads that skip the lock.
     */
    public volatile Map cachedHeaders;
    public final Map headers;

    public LazyHeaders(Map headers) {
        super();
        // The unmodifiable wrapper refuses changes made through this object, but the caller's map
        // is only wrapped.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public final Map getHeaders() {
        if(this.cachedHeaders == null) {
            synchronized(this) {
                if(this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(this.buildHeaderMap());
                }
            }
        }
        return this.cachedHeaders;
    }

    public final HashMap buildHeaderMap() {
        HashMap headerMap = new HashMap();
        Set<Map.Entry> entries = this.headers.entrySet();
        for(Map.Entry entry: entries) {
            List headerValues = (List)entry.getValue();
            StringBuilder builder = new StringBuilder();
            int size = headerValues.size();
            for(int i = 0; i < size; ++i) {
                String value = ((HeaderValue)headerValues.get(i)).value;
                // Empty values are dropped, so for example the values a and b join to "a,b".
                if(!TextUtils.isEmpty(value)) {
                    builder.append(value);
                    if(i != headerValues.size() - 1) {
                        builder.append(',');
                    }
                }
            }
            String joined = builder.toString();
            // A name whose values are all empty is left out of the map entirely.
            if(!TextUtils.isEmpty(joined)) {
                headerMap.put(entry.getKey(), joined);
            }
        }
        return headerMap;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof LazyHeaders && this.headers.equals(((LazyHeaders)o).headers);
    }

    @Override
    public final int hashCode() {
        return this.headers.hashCode();
    }

    @Override
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }
}
