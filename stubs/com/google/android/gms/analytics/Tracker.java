// Stand-in for the analytics client library's Tracker, which no registry here serves. With no
// network it logs each hit it is sent, with the screen name that is set at that time.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;
    private boolean advertisingIdCollection;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /**
     * Only logs the hit, unlike the real Tracker, which dispatches it to the analytics servers.
     */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put("&cd", screenName);
        Log.i("Tracker", trackingId + " hit " + hit + " adid=" + advertisingIdCollection);
    }
}
