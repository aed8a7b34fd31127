// Stand-in for the interstitial ad library's log levels, which no registry here serves.
package com.purplebrain.adbuddiz.sdk;

public enum AdBuddizLogLevel {
    Info
}
