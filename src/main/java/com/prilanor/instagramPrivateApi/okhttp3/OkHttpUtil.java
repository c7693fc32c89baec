/*
 * Builds one shared OkHttpClient on the first getClient call and returns that same instance
 * afterward. Each request passes through RequstFixInterceptor, then the header interceptor, then
 * the logger when debug is on. Cookies come from the PrilanorStayCookieJar made in getClient, plus
 * an optional fixed Cookie header from the static cookieStr. The helpers build multipart bodies
 * with the same BOUNDARY that the Content-Type header names. The cookie helpers need getClient to
 * have run first, because cookiesManager is null until then.
 */
package com.prilanor.instagramPrivateApi.okhttp3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prilanor.instagramPrivateApi.Module.NameValue;
import com.prilanor.instagramPrivateApi.okhttp3.cookie.PrilanorStayCookieJar;
import com.prilanor.instagramPrivateApi.okhttp3.interceptor.RequstFixInterceptor;
import com.prilanor.instagramPrivateApi.okhttp3.log.LoggerInterceptor;
import com.prilanor.instagramPrivateApi.okhttp3.ssl.HttpsUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpUtil {

    /**
     * The multipart builders and the Content-Type header both use this value; if they differ, the
     * server cannot split the body into parts.
     */
    public static final String BOUNDARY = "Boundary+0xAbCdEfGbOuNdArY";
    public static final String HEADER_USER_AGENT = "Instagram 10.10.0 (iPhone8,2; iOS 10_0_2; en_CN; en; scale=2.88; 1080x1920) AppleWebKit/420+";
    private static OkHttpClient httpClient;
    private static boolean debugMode = false;
    public static String cookieStr;

    private static PrilanorStayCookieJar cookiesManager;


    public static OkHttpClient getClient(Context baseContext, boolean debug) {
        try {
            // Later calls return the cached client and ignore their own context and debug
            // arguments.
            if (httpClient != null) {
                return httpClient;
            }
            debugMode = debug;
            cookiesManager = new PrilanorStayCookieJar(baseContext.getApplicationContext(), "");
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .sslSocketFactory(HttpsUtils.getSslSocketFactory())//SSL证书认证
                    .cookieJar(cookiesManager)
                    .hostnameVerifier(createHostnameVerifier())//host验证
                    .addInterceptor(new RequstFixInterceptor())
                    .addInterceptor(createAddHeadsInterceptor());
            // The logger is added last, so it logs requests after the header interceptor has
            // rewritten them.
            if (debugMode)
                builder.addInterceptor(createLoggerInterceptor());
            httpClient = builder.build();
            return httpClient;
        } catch (Exception e) {
            // Checked failures, such as SSL factory setup errors, are rethrown unchecked, so the
            // caller gets no client.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of these three helpers dereferences cookiesManager, so calling one before getClient
     * throws a NullPointerException.
     */
    public static void changeCookie(String uid) {
        getCookiesManager().getCookieStore().changCookie(uid);
    }

    public static void removeCookie(String uid) {
        getCookiesManager().getCookieStore().remove(uid);
    }

    public static void moveCookieToThis(String uid) {
        getCookiesManager().getCookieStore().moveCacheCookieToThis(uid);
    }

    public static PrilanorStayCookieJar getCookiesManager() {
        return cookiesManager;
    }

    /**
     * log 拦截器参数定制
     *
     * @return LoggerInterceptor
     */
    private static LoggerInterceptor createLoggerInterceptor() {
        LoggerInterceptor interceptor = new LoggerInterceptor("", true);
        interceptor.setLevel(Log.DEBUG);
        return interceptor;
    }

    private static Interceptor createAddHeadsInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                return chain.proceed(setCustomHeads(oldRequest));
            }
        };
    }

    private static Request setCustomHeads(Request oldRequest) {
        String contentTypeString = "multipart/form-data; boundary=" + BOUNDARY;
        // Requests to the upload host carry raw bytes, so they get octet-stream; every other URL
        // gets the multipart type.
        if (oldRequest.url().toString().contains("upload.instagram.com")) {
            contentTypeString = "application/octet-stream";
        }
        // header() replaces any value the caller set for these names, while method() keeps the
        // original verb and body unchanged.
        Request.Builder builder = oldRequest.newBuilder().header("User-Agent", HEADER_USER_AGENT)
                .header("Connection", "keep-alive")
                .header("Accept-Language", "en;q=1")
                .header("Content-Type", contentTypeString)
                .header("Accept", "*/*")
                .header("Proxy-Connection", "keep-alive")
                .header("X-IG-Capabilities", "Fw==")
                .header("X-IG-Connection-Type", "WiFi")
                .method(oldRequest.method(), oldRequest.body());
        // The Cookie header is set only when cookieStr is non-empty, so a null or "" cookieStr
        // leaves cookies to the cookie jar.
        if (!TextUtils.isEmpty(cookieStr))
            builder.header("Cookie", cookieStr);
        return builder.build();
    }

    public static String getCookieStr() {
        return cookieStr;
    }

    public static void setCookieStr(String cookieStr) {
        OkHttpUtil.cookieStr = cookieStr;
    }


    /**
     * Returns null, not an empty body, for a null or empty list, so callers must handle null.
     */
    public static MultipartBody createMultipartBody(ArrayList<NameValue> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder(BOUNDARY);
        builder.setType(MultipartBody.FORM);
        for (NameValue entity : params) {
            // Repeated names are not merged, so each entry becomes its own form part.
            builder.addFormDataPart(entity.name, entity.value);
        }
        return builder.build();
    }

    /**
     * 按系统默认规则校验主机名
     * @return HostnameVerifier
     */
    private static HostnameVerifier createHostnameVerifier() {
        // Hostname checks are handed on as-is to the platform's default HTTPS verifier.
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * Repeated names collapse to one key and the last value wins; for example, a=1 then a=2 gives
     * {a=2}.
     */
    public static HashMap<String, String> createFieldMap(ArrayList<NameValue> params) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (NameValue entity : params) {
            map.put(entity.name, entity.value);
        }
        return map;
    }

    public static MultipartBody createUploadPhotoMultipartBody(ArrayList<NameValue> params, File file) {
        // If params is empty, no body is built and the file is dropped too.
        if (params == null || params.isEmpty()) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder(BOUNDARY);
        builder.setType(MultipartBody.FORM);
        for (NameValue entity : params) {
            builder.addFormDataPart(entity.name, entity.value);
        }
        RequestBody photo = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The file is appended after every text field as a part named "photo", with filename
        // "photo" and type image/jpeg.
        builder.addFormDataPart("photo", "photo", photo);
        return builder.build();
    }
}
