/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): holds
 * the context (the activity) that each ad key runs in.
 */
package com.galribex.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdViewManager {
    private final Map<String, Context> contexts = new HashMap<String, Context>();

    public void setAdRationContext(String key, Context context) {
        contexts.put(key, context);
    }

    public Context getAdRationContext(String key) {
        return contexts.get(key);
    }
}
