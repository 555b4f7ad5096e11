/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): the
 * registry where each ad network's adapter class is put under its key, for the host to find.
 */
package com.galribex;

import com.galribex.adapters.AdViewAdapter;

import java.util.HashMap;
import java.util.Map;

public class AdViewAdRegistry {
    private final Map<String, Class<? extends AdViewAdapter>> classes =
            new HashMap<String, Class<? extends AdViewAdapter>>();

    public void registerClass(String key, Class<? extends AdViewAdapter> adapterClass) {
        classes.put(key, adapterClass);
    }

    public Class<? extends AdViewAdapter> getAdapterClass(String key) {
        return classes.get(key);
    }
}
