/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * succeeds with a plain empty ad: a banner loads as an empty view, an interstitial and a rewarded
 * ad load; showing an interstitial shows nothing (it is dismissed at once), showing a rewarded ad
 * reports the reward earned (as if watched and closed). No ad content, no network.
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, as the stand-in fills every one with an empty ad. */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
