package com.prilanor.instagramPrivateApi;

import com.prilanor.instagramPrivateApi.Handlers.ApiCall;
import com.prilanor.instagramPrivateApi.Handlers.ApiRequestCallback;
import com.prilanor.instagramPrivateApi.Instagram.InstagramApiConfig;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.LoggedInUser;
import com.prilanor.stub.InstagramStubServer;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.Assert;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * What every test that calls the client shares: the API server stand-in (stubs/instagram), started
 * once per JVM; the client, pointed at it before its first init; and calls awaited on the main
 * looper, where Retrofit 2.8 posts its callbacks.
 */
public final class ApiTestSupport {
    private static final long TIMEOUT_MS = 10_000;

    /** Seeded accounts (stubs/instagram/com/prilanor/stub/stub-data.json), by username. */
    public static final String AVA = "ava.lind";       // 1001: 3 posts, followed by ben, chloe and dan, follows them
    public static final String BEN = "ben.okafor";     // 1002
    public static final String CHLOE = "chloe.marsh";  // 1003: two-factor login, SMS code 482916
    public static final String DAN = "dan.reyes";      // 1004: private
    public static final String EVA = "eva.kowal";      // 1005: followed by nobody
    public static final String FINN = "finn.berg";     // 1006: held at a checkpoint (checkpoint object)
    public static final String GIA = "gia.moreno";     // 1007: held at a checkpoint (top-level fields)
    public static final Map<String, String> PASSWORDS = Map.of(AVA, "harbour-42", BEN, "kettle-17", CHLOE, "lantern-88",
            DAN, "orchard-23", EVA, "meadow-61", FINN, "glacier-05", GIA, "saffron-39");

    private ApiTestSupport() {
    }

    /** A call's outcome: data on success, error on failure. */
    public static final class Result<T> {
        public T data;
        public Error error;
        volatile boolean done;
    }

    /** The client, started against the stand-in at the first call in this Robolectric sandbox. */
    public static InstagramPrivateClient client() {
        String url = (String) server("baseUrl");
        if (InstagramPrivateClient.getInstagramClient() == null) {
            InstagramApiConfig.InstagramPrivateApiBaseSSLUrl = url;
            InstagramPrivateClient.init(RuntimeEnvironment.getApplication());
        }
        Assert.assertEquals("the client was started without ApiTestSupport", url, InstagramApiConfig.InstagramPrivateApiBaseSSLUrl);
        return InstagramPrivateClient.getInstagramClient();
    }

    /** Puts the stand-in's data back to its seed; sessions stay valid. */
    public static void resetServer() {
        server("reset");
    }

    /** The requests the stand-in has served: "METHOD /path?query", then the signed body's JSON if any. */
    @SuppressWarnings("unchecked")
    public static List<String> serverLog() {
        return (List<String>) server("requestLog");
    }

    /** Makes a call and waits for its callback; fails the test after 10 s. */
    public static <T> Result<T> await(Consumer<ApiRequestCallback<T>> call) {
        Result<T> result = new Result<>();
        call.accept(new ApiRequestCallback<T>() {
            @Override
            public void onSuccess(T data, ApiCall apiCall) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onFailure(Error error, ApiCall apiCall) {
                result.error = error;
                result.done = true;
            }
        });
        waitFor(() -> result.done);
        return result;
    }

    /** Like await, for a call that must succeed: returns its data. */
    public static <T> T succeed(Consumer<ApiRequestCallback<T>> call) {
        Result<T> result = await(call);
        Assert.assertNull("the call failed", result.error);
        return result.data;
    }

    /** Like await, for a call that must fail: returns its error. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Error failure(Consumer<ApiRequestCallback> call) {
        Result<Object> result = await(callback -> call.accept(callback));
        Assert.assertNotNull("the call succeeded", result.error);
        return result.error;
    }

    /** Logs a seeded account in through the client. */
    public static LoggedInUser login(String username) {
        return succeed(callback -> client().login(username, PASSWORDS.get(username), callback));
    }

    /** Runs the main looper until the condition holds; fails the test after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            Assert.assertTrue("no callback within " + TIMEOUT_MS + " ms", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Calls a method of the one stand-in of this JVM. Each Robolectric sandbox loads the test
     * classes anew, so the server class is taken from the loader above the sandboxes (JUnit's).
     */
    private static Object server(String method) {
        try {
            Class<?> type = Class.forName(InstagramStubServer.class.getName(), true, Assert.class.getClassLoader());
            Object server = type.getMethod("shared").invoke(null);
            return type.getMethod(method).invoke(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("API server stand-in", e);
        }
    }
}
