/*
 * Drives failing calls through the client and checks the Error each callback receives. The cases
 * are rejections from the local server, a body that is not JSON, an empty body from a throwaway
 * HttpServer, and a refused connection. The last three are reached through postUploadVideo because
 * it is the one call aimed at a whole URL. The final test calls ExceptionEngine.handleException
 * directly and checks the code and message it gives each exception type.
 */
package com.prilanor.instagramPrivateApi;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.FINN;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.GIA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.PASSWORDS;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.client;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.failure;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;
import com.prilanor.instagramPrivateApi.Handlers.error.ApiNetException;
import com.prilanor.instagramPrivateApi.Handlers.error.ExceptionEngine;
import com.prilanor.instagramPrivateApi.Handlers.error.ServerException;
import com.prilanor.instagramPrivateApi.Instagram.InstagramApiConfig;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.VideoUploadUrl;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * How a failed call reaches its callback as an Error (CommonResponseHandler,
 * InstagramErrorHandler), and the codes ExceptionEngine gives an Observable's errors.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorRulesTest {

    @Test
    public void theServerMessageReachesTheCallback() {
        // A wrong password makes the server answer 400 with a JSON error; its message and error
        // type are copied into the Error, and isPasswordIncorrect recognises the wording.
        Error error = failure(c -> client().login(AVA, "not-her-password", c));
        assertEquals(400, error.code);
        assertEquals("The password you entered is incorrect. Please try again.", error.message);
        assertEquals("bad_password", error.errorType);
        assertTrue(error.isPasswordIncorrect());
    }

    @Test
    public void aCheckpointObjectGoesBeforeTheTopLevelFields() {
        // FINN's answer carries a checkpoint object and GIA's carries the same facts as top-level
        // fields. When the object is present, its URL and lock flag are used and errorType stays
        // null, so the two accounts pin which source wins.
        Error nested = failure(c -> client().login(FINN, PASSWORDS.get(FINN), c));
        assertTrue(nested.isCheckpointRequired());
        assertEquals("https://challenge.stub.invalid/1006/", nested.checkPointUrl);
        assertTrue(nested.isLock);
        assertNull(nested.errorType);

        Error topLevel = failure(c -> client().login(GIA, PASSWORDS.get(GIA), c));
        assertEquals("checkpoint_required", topLevel.message);
        assertEquals("https://challenge.stub.invalid/1007/", topLevel.checkPointUrl);
        assertFalse(topLevel.isLock);
        assertEquals("checkpoint_challenge_required", topLevel.errorType);
    }

    @Test
    public void aBodyThatIsNotJsonIsReportedAsItIs() throws Exception {
        // The local server's base URL with an unknown path gives a 404 whose plain-text body
        // becomes the message unchanged.
        Error error = uploadTo(InstagramApiConfig.InstagramPrivateApiBaseSSLUrl + "no_such_upload/");
        assertEquals(404, error.code);
        assertEquals("Not Found: /no_such_upload/", error.message);
    }

    @Test
    public void anEmptyErrorBodyIsReportedAsItIs() throws Exception {
        // Port 0 lets the system pick a free port; a response length of -1 sends headers with no
        // body, so the client has to cope with an empty error body.
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", exchange -> {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
        });
        empty.start();
        try {
            Error error = uploadTo("http://127.0.0.1:" + empty.getAddress().getPort() + "/");
            assertEquals(400, error.code);
            assertEquals("", error.message);
        } finally {
            // Stopped in finally so the server and its port are released even when an assertion
            // fails.
            empty.stop(0);
        }
    }

    @Test
    public void noConnectionGivesMinusTwoAndTheNetworkMessage() throws Exception {
        int closedPort;
        // The socket only reserves a free port and is closed at once, so a connection to that port
        // is refused; the expected code is Error.ConnectionError and the message is replaced by
        // the network-setting text.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Error error = uploadTo("http://127.0.0.1:" + closedPort + "/");
        assertEquals(Error.ConnectionError, error.code);
        assertEquals("Failed to load. Please check network setting.", error.message);
    }

    /** postUploadVideo is the one call that takes a whole URL. */
    private static Error uploadTo(String url) throws Exception {
        // A few bytes are enough because each target URL is made to fail.
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        VideoUploadUrl target = new VideoUploadUrl();
        target.url = url;
        target.job = "job";
        ArrayList<VideoUploadUrl> targets = new ArrayList<>(List.of(target));
        return failure(c -> client().postUploadVideo(targets, video, c));
    }

    @Test
    public void exceptionEngineCodes() {
        // A 503 HttpException maps to HTTP_ERROR with a fixed message, not the response body text.
        HttpException http = new HttpException(Response.error(503, ResponseBody.create(MediaType.parse("text/plain"), "busy")));
        ApiNetException fromHttp = ExceptionEngine.handleException(http);
        assertEquals(Error.HTTP_ERROR, fromHttp.code);
        assertEquals("failed to load data.", fromHttp.message);

        // A ServerException keeps its own code and carries its message in the attached Error.
        ApiNetException fromServer = ExceptionEngine.handleException(new ServerException(400, "feedback_required"));
        assertEquals(400, fromServer.code);
        assertEquals("feedback_required", fromServer.error.message);

        assertEquals(Error.PARSE_ERROR, ExceptionEngine.handleException(new JsonParseException("bad")).code);
        assertEquals(Error.NETWORD_ERROR, ExceptionEngine.handleException(new ConnectException("refused")).code);
        // An exception of none of the kinds above, here IllegalStateException, gives UNKNOWN with
        // a fixed message and no Error attached.
        ApiNetException unknown = ExceptionEngine.handleException(new IllegalStateException());
        assertEquals(Error.UNKNOWN, unknown.code);
        assertEquals("unKnow error.", unknown.message);
        assertNull(unknown.error);
    }
}
