/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads;

/** An ad request; it carries nothing, as the stand-in never fills one. */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
