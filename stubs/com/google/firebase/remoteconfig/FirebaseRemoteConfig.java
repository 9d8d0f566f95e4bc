/*
 * Stand-in for Firebase Remote Config, which is not served here (see README). There is no
 * server: a local JSON file stands in for the remote console. Its path is the setting
 * "remote.config.file" (a system property, e.g. -Dremote.config.file=remote-config.json); the file
 * holds one object whose members are the parameter keys. A string member is served as it is, an
 * object or array member as its JSON text. With no setting, no file or no such key, a key reads
 * as the SDK's default for an unknown key: "".
 */
package com.google.firebase.remoteconfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public static final String FILE_SETTING = "remote.config.file";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // The file is read on each call, so a change to the console is served at the next read.
    public String getString(String key) {
        String path = System.getProperty(FILE_SETTING);
        if (path == null || !new File(path).isFile()) {
            return "";
        }
        try {
            JSONObject console = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
                    StandardCharsets.UTF_8));
            Object value = console.opt(key);
            return value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
