// Stand-in for the ad client library's AdListener, which no registry here serves: the banner
// calls it back when its ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
