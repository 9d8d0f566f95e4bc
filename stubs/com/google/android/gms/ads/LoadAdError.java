/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here (see README). Every load
 * reports that no ad was filled, so no ad ever shows and none grants a reward.
 */
package com.google.android.gms.ads;

/** Why a load failed. */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
