/*
 * Rewrites only feed requests that carry a rank_token by appending "&" to the URL, and passes
 * every other request through unchanged.
 */
package com.prilanor.instagramPrivateApi.okhttp3.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequstFixInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();
        Response response;
        // feed 请求带 rank_token 时在 URL 末尾追加 "&"
        if (!TextUtils.isEmpty(url) && url.contains("rank_token=") && url.contains("/feed/")) {
            Request.Builder builder = originalRequest.newBuilder();
            builder.url(url + "&");
            response = chain.proceed(builder.build());
        } else {
            // Requests that fail any test keep their original URL.
            response = chain.proceed(originalRequest);
        }
        return response;
    }
}
