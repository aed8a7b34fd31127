// Stand-in for the interstitial ad library, which no registry here serves. It shows no ad: it logs
// what it is asked to cache and show.
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
    private static final String TAG = "AdBuddiz";
    private static AdBuddizLogLevel logLevel;
    private static String publisherKey;

    public static void setLogLevel(AdBuddizLogLevel level) {
        logLevel = level;
    }

    public static void setPublisherKey(String key) {
        publisherKey = key;
    }

    public static void cacheAds(Activity activity) {
        Log.i(TAG, "cacheAds for " + activity.getLocalClassName() + " key=" + publisherKey);
    }

    /**
     * Displays nothing and only logs, unlike the real library, which shows an interstitial ad
     * here.
     */
    public static void showAd(Activity activity) {
        Log.i(TAG, "showAd on " + activity.getLocalClassName() + " level=" + logLevel);
    }

    public static void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
