/*
 * Static settings shared across the client: a base URL that, unlike the other fields, is not final
 * and can be reassigned; a preferences name with a key built from it; and two further string
 * constants.
 */
package com.prilanor.instagramPrivateApi.Instagram;

public class InstagramApiConfig {
    public static String InstagramPrivateApiBaseSSLUrl = "https://i.instagram.com/";
    public static final String PREFERENCE_NAME = "com.prilanor.instagramPrivateApi";
    /**
     * Resolves to "com.prilanor.instagramPrivateApi/PREFERENCE_UUID".
     */
    public static final String PREFERENCE_UUID = PREFERENCE_NAME + "/" + "PREFERENCE_UUID";
    public static final String InstagramPrivateNativeSecretKey = "YOUR_SIGNATURE_KEY";
    public static final String Instagram_KEY_VERSION = "5";
}
