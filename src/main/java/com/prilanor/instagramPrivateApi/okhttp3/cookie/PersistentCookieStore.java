package com.prilanor.instagramPrivateApi.okhttp3.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept per key and persisted in SharedPreferences, one string set of Set-Cookie texts a
 * key, so that a remembered account's session survives a restart. A null key is kept as "".
 */
public class PersistentCookieStore {
    private static final String PREFERENCES_NAME = "prilanor_cookies";

    private final SharedPreferences preferences;
    private final Map<String, List<Cookie>> cookiesByKey = new HashMap<>();
    private String currentKey;

    public PersistentCookieStore(Context context, String key) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        currentKey = keyOf(key);
    }

    /**
     * The current key's cookies that have not expired.
     */
    public synchronized List<Cookie> getCookies() {
        List<Cookie> cookies = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookiesOf(currentKey)) {
            if (cookie.expiresAt() > now) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /**
     * Saves cookies under the current key. A cookie replaces the one with the same name, domain
     * and path; an expired one only removes it.
     */
    public synchronized void add(List<Cookie> cookies) {
        List<Cookie> kept = cookiesOf(currentKey);
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            Iterator<Cookie> iterator = kept.iterator();
            while (iterator.hasNext()) {
                Cookie old = iterator.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain()) && old.path().equals(cookie.path())) {
                    iterator.remove();
                }
            }
            if (cookie.expiresAt() > now) {
                kept.add(cookie);
            }
        }
        persist(currentKey);
    }

    public synchronized void changCookie(String key) {
        currentKey = keyOf(key);
    }

    public synchronized void remove(String key) {
        key = keyOf(key);
        cookiesByKey.remove(key);
        preferences.edit().remove(key).apply();
    }

    /**
     * Moves the current key's cookies under key, replacing what key held, and makes key current.
     */
    public synchronized void moveCacheCookieToThis(String key) {
        key = keyOf(key);
        if (key.equals(currentKey)) {
            return;
        }
        List<Cookie> moved = cookiesOf(currentKey);
        remove(currentKey);
        cookiesByKey.put(key, moved);
        persist(key);
        currentKey = key;
    }

    private List<Cookie> cookiesOf(String key) {
        List<Cookie> cookies = cookiesByKey.get(key);
        if (cookies == null) {
            cookies = new ArrayList<>();
            for (String text : preferences.getStringSet(key, new HashSet<String>())) {
                Cookie cookie = parse(text);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
            cookiesByKey.put(key, cookies);
        }
        return cookies;
    }

    private void persist(String key) {
        Set<String> texts = new HashSet<>();
        for (Cookie cookie : cookiesOf(key)) {
            texts.add(format(cookie));
        }
        preferences.edit().putStringSet(key, texts).apply();
    }

    /**
     * Cookie.toString() gives the Set-Cookie text, which names the domain only for domain cookies,
     * so each text is stored behind its cookie's domain and a new line.
     */
    private static String format(Cookie cookie) {
        return cookie.domain() + "\n" + cookie.toString();
    }

    private static Cookie parse(String stored) {
        int separator = stored.indexOf('\n');
        if (separator < 0) return null;
        HttpUrl url = HttpUrl.parse("http://" + stored.substring(0, separator) + "/");
        return url == null ? null : Cookie.parse(url, stored.substring(separator + 1));
    }

    private static String keyOf(String key) {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
