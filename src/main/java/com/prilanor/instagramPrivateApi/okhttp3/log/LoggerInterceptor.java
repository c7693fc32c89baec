package com.prilanor.instagramPrivateApi.okhttp3.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request, and its response when asked, through android.util.Log at the set priority.
 * The response body is read from a peeked copy, so the caller can still read it.
 */
public class LoggerInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 1024 * 1024;

    private final String tag;
    private final boolean showResponse;
    private int level = Log.DEBUG;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    /**
     * An android.util.Log priority, such as Log.DEBUG (3).
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.println(level, tag, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        if (showResponse) {
            Log.println(level, tag, "<-- " + response.code() + " " + response.request().url() + "\n"
                    + response.peekBody(MAX_LOGGED_BODY).string());
        }
        return response;
    }
}
