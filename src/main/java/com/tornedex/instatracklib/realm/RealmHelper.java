/*
 * Gives each account id its own Realm file, named "lib" + id + ".realm", from a cached
 * RealmConfiguration. init must run before the first getRealmInstance, because the builder needs
 * the stored context. Configurations are built lazily on first request and reused afterwards.
 */
package com.tornedex.instatracklib.realm;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;

public class RealmHelper {
    private static Context context;
    private static int mSchemaVersion;
    private static HashMap<String, RealmConfiguration> configurationHashMap;

    public static void init(Context c, int schemaVersion) {
        context = c;
        mSchemaVersion = schemaVersion;
        // Calling init again drops every cached configuration.
        configurationHashMap = new HashMap<>();
    }

    public static Realm getRealmInstance(String currentInstaUserId) {
        return Realm.getInstance(getRealmConfiguration(currentInstaUserId));
    }

    private static RealmConfiguration getRealmConfiguration(String userId) {
        if (configurationHashMap == null) {
            configurationHashMap = new HashMap<>();
        }
        RealmConfiguration configuration = configurationHashMap.get(userId);
        if (configuration == null) {
            configuration = createRealmConfiguration(userId);
            configurationHashMap.put(userId, configuration);
        }
        return configuration;
    }

    private static RealmConfiguration createRealmConfiguration(String currentInstaUserId) {
        // When the schema version changes, the stored file is deleted instead of migrated, and all
        // tracked data is lost.
        return new RealmConfiguration.Builder(context)
                .name("lib" + currentInstaUserId + ".realm")
                .schemaVersion(mSchemaVersion)
                .modules(new TrackModule())
                .deleteRealmIfMigrationNeeded()
                .build();
    }
}
