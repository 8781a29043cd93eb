// Stand-in for Firebase Remote Config: fetch() reads a properties file (system property
// "remoteconfig.file", default stubs/remote-config.properties) into the fetched values;
// fetchAndActivate() also makes them the active ones that getString reads.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The settings are ignored, so fetch never throttles by the minimum fetch interval as the real
     * client does.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(true);
    }

    public synchronized Task<Void> fetch() {
        String path = System.getProperty("remoteconfig.file", "stubs/remote-config.properties");
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            values.load(in);
        } catch (IOException e) {
            return new Task<>(false);
        }
        fetched = values;
        return new Task<>(true);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        boolean ok = fetch().isSuccessful();
        if (ok) active = fetched;
        return new Task<>(ok);
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
