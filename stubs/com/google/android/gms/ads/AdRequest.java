// Stand-in for the ad client library's AdRequest, which no registry here serves: a request with
// nothing in it, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
