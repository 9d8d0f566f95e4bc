/*
 * Stand-in for Firebase Remote Config, which is not served here (see README). There is no
 * server to fetch from, so every key reads as the SDK's default for an unknown key: "".
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public String getString(String key) {
        return "";
    }
}
