/*
 * Reports one screen view under the given name through the app's shared analytics tracker.
 */
package velraria.henshinbelt.krdecade.util;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsRequest {
    /**
     * The activity's Application must be an AppController or the cast throws. A null name is sent
     * as the text "null", and advertising id collection is switched on only after this view has
     * been sent.
     */
    public static void setRequestAnalytics(Activity act, String name){
        // Get tracker.
        Tracker t = ((AppController) act.getApplication()).getTracker(
                AppController.TrackerName.APP_TRACKER);
// Set screen name.
        t.setScreenName(name+"");
// Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }
}
