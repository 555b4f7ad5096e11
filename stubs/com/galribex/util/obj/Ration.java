/*
 * Stand-in for the AdView mediation core (com.galribex; ad services are not rebuilt here): one ad
 * network's entry in the mediation: its keys and the suffix key of the ad place.
 */
package com.galribex.util.obj;

public class Ration {
    public String key;
    public String key2;
    public String suffixKey;
}
