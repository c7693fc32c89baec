package com.prilanor.instagramPrivateApi.okhttp3.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The client's cookie jar. Cookies are kept per key (a user id, or "login" while logging in) in a
 * PersistentCookieStore; only the current key's cookies are sent and saved.
 */
public class PrilanorStayCookieJar implements CookieJar {
    private final PersistentCookieStore cookieStore;

    public PrilanorStayCookieJar(Context context, String key) {
        cookieStore = new PersistentCookieStore(context, key);
    }

    public PersistentCookieStore getCookieStore() {
        return cookieStore;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.add(cookies);
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : cookieStore.getCookies()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
