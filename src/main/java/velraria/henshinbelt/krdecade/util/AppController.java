/*
 * Keeps analytics trackers in the Application, so every screen that asks for the same TrackerName
 * gets one shared instance, created on the first getTracker call for that name.
 */
package velraria.henshinbelt.krdecade.util;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application. It hands out one analytics tracker per TrackerName, made on first use.
 */
public class AppController extends Application {
    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

    /**
     * synchronized so two threads asking at once cannot both create a tracker.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker("YOUR_ANALYTICS_TRACKING_ID"));
        }
        return mTrackers.get(trackerId);
    }
}
