/*
 * Holds one shared Firebase Remote Config instance in a writable static field.
 */
package app.ads.base;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AdServiceHolder {
    public static FirebaseRemoteConfig service;
}
