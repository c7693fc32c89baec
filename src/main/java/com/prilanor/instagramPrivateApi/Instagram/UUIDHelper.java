/*
 * Keeps one device UUID in a private preferences file and also hands out fresh random UUIDs that
 * are never stored. init must run first, because getUUID reads the static preferences without a
 * null check, while resetUUID does nothing before init.
 */
package com.prilanor.instagramPrivateApi.Instagram;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Locale;
import java.util.UUID;

public class UUIDHelper {
    private static SharedPreferences sharedPreferences;
    private final static String PREFERENCE_NAME = "com.prilanor.instagramPrivateApi";
    private static final String PREFERENCE_UUID = PREFERENCE_NAME + "/" + "PREFERENCE_UUID";

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * On the first call, or after resetUUID, creates an upper-case UUID, saves it, and returns it;
     * later calls return the saved value.
     */
    public static String getUUID() {
        String uuid = sharedPreferences.getString(PREFERENCE_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().toUpperCase(Locale.US);
            sharedPreferences.edit().putString(PREFERENCE_UUID, uuid).apply();
        }
        return uuid;
    }

    public static void resetUUID() {
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(PREFERENCE_UUID).apply();
        }
    }

    /**
     * A new random UUID on each call, stored nowhere, with the four dashes removed, leaving 32
     * lower-case hex characters.
     */
    public static String getUUID32() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString().toUpperCase(Locale.US);
    }
}
