/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * succeeds with a plain empty ad: a banner loads as an empty view, an interstitial and a rewarded
 * ad load; showing an interstitial shows nothing (it is dismissed at once), showing a rewarded ad
 * reports the reward earned (as if watched and closed). No ad content, no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp; -1 as width means the full width of the screen. */
public final class AdSize {
    public static final int AUTO_HEIGHT = -2;
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, AUTO_HEIGHT);
    }
}
