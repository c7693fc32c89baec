/*
 * Tests parts of the client that run without a server. HMACSecret.EncodeSHA256 is compared with an
 * HMAC-SHA256 computed here with javax.crypto. The other tests cover GlobalVariableManager's rank
 * tokens, the Error predicates that classify server wordings, and the message rewrites
 * InstagramErrorHandler.errorHandle applies in place to an Error.
 */
package com.prilanor.instagramPrivateApi.Handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Secret.HMACSecret;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the client's calls rest on that need no server: request signing, rank tokens, the
 * error checks and the message rewrites of InstagramErrorHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientRulesTest {

    @Test
    public void signatureIsHmacSha256ForA64ByteKey() throws Exception {
        // secretKey is a static field shared by every test in the sandbox, so it is saved and
        // restored in finally; otherwise later tests would sign with the key set here.
        String saved = HMACSecret.secretKey;
        try {
            HMACSecret.secretKey = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
            String body = "{\"username\":\"ana\",\"password\":\"p\"}";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(HMACSecret.secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The reference signature is the MAC written as lowercase hex, two digits per byte, so
            // 32 bytes give 64 characters; EncodeSHA256 must produce exactly this string.
            StringBuilder expected = new StringBuilder();
            for (byte b : mac.doFinal(body.getBytes(StandardCharsets.UTF_8))) {
                expected.append(String.format("%02x", b));
            }
            assertEquals(expected.toString(), HMACSecret.EncodeSHA256(body));
            // An empty body yields null instead of a signature.
            assertNull(HMACSecret.EncodeSHA256(""));
        } finally {
            HMACSecret.secretKey = saved;
        }
    }

    @Test
    public void rankTokenIsKeptPerTagAndUser() {
        // The token begins with the user id and an underscore. Asking again with the same tag and
        // user gives the same token, while a different tag (following) or a different user gives
        // another one.
        String followers = GlobalVariableManager.getFollowersRankToken("42");
        assertTrue(followers.startsWith("42_"));
        assertEquals(followers, GlobalVariableManager.getFollowersRankToken("42"));
        assertNotEquals(followers, GlobalVariableManager.getFollowingRankToken("42"));
        assertNotEquals(followers, GlobalVariableManager.getFollowersRankToken("43"));
    }

    @Test
    public void errorChecksMatchTheServerWordings() {
        assertTrue(new Error(400, "Invalid username/password").isPasswordIncorrect());
        assertTrue(new Error(400, "The password you entered is incorrect. Try again.").isPasswordIncorrect());
        assertTrue(new Error(400, "Please update your Instagram app").isAppNeedUpgrade());
        assertTrue(new Error(Error.ExceptionError, "Read time out").isTimeout());
        assertTrue(new Error(Error.ConnectionError, null).isConnectError());
        Error empty = new Error(400, null);
        // An Error with a null message answers false to each of these checks.
        assertFalse(empty.isLoginRequired() || empty.isCheckpointRequired() || empty.isDataError() || empty.isTimeout());
    }

    @Test
    public void errorHandlerRewritesDataAndNetworkMessages() {
        // A message that looks like HTML is cleared to an empty string.
        Error html = new Error(500, "<html>bad gateway</html>");
        InstagramErrorHandler.errorHandle(html);
        assertEquals("", html.message);

        // A ConnectionError code, and an ExceptionError whose message mentions failing to connect,
        // both end with the same network-setting message.
        Error noConnection = new Error(Error.ConnectionError, "Connection refused");
        InstagramErrorHandler.errorHandle(noConnection);
        assertEquals("Failed to load. Please check network setting.", noConnection.message);

        Error unreachable = new Error(Error.ExceptionError, "failed to connect to example.org");
        InstagramErrorHandler.errorHandle(unreachable);
        assertEquals("Failed to load. Please check network setting.", unreachable.message);

        // a checkpoint is checked first, so its message stays even when it also looks like a data error
        Error checkpoint = new Error(400, "checkpoint_required html");
        InstagramErrorHandler.errorHandle(checkpoint);
        assertEquals("checkpoint_required html", checkpoint.message);

        // A null Error is accepted; the test passes as long as no exception escapes.
        InstagramErrorHandler.errorHandle(null);
    }
}
