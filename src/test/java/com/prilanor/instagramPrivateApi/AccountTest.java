/*
 * Checks the account side of InstagramPrivateClient and InstagramPrivateUserManager against the
 * local server, which is reset before every test. The tests cover plain and two-factor login,
 * logout, restoring a remembered account after the client's singletons are rebuilt, switching
 * between kept accounts, the forced logout on a login_required answer, and the login_attempt_count
 * sent with each login. Helpers read state back from the manager's kept-user list and from
 * OkHttpUtil's cookie jar. The jar's contents are chosen per key by changeCookie, so a test can
 * see which account still has cookies.
 */
package com.prilanor.instagramPrivateApi;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.BEN;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.CHLOE;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.failure;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.client;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.login;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.succeed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.prilanor.instagramPrivateApi.Instagram.InstagramApiConfig;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateUserManager;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.LoggedInUser;
import com.prilanor.instagramPrivateApi.Module.entity.User;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFriendship;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLogout;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTwoFactorLogin;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUser;
import com.prilanor.instagramPrivateApi.okhttp3.OkHttpUtil;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in (also with two factors), logging out, and the kept accounts; with the
 * rules that a login_required answer logs the account out and that login attempts are counted.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts against a freshly reset server.
        ApiTestSupport.resetServer();
    }

    private static InstagramPrivateUserManager users() {
        return InstagramPrivateUserManager.getInstance();
    }

    /** Names of the cookies the jar holds under key; leaves key as the jar's current one. */
    private static List<String> cookieNames(String key) {
        // Switching the jar is a side effect that lasts after the call, so a test that sends
        // requests afterwards must switch back to the key it needs.
        OkHttpUtil.changeCookie(key);
        List<String> names = new ArrayList<>();
        for (Cookie cookie : OkHttpUtil.getCookiesManager().getCookieStore().getCookies()) {
            names.add(cookie.name());
        }
        return names;
    }

    private static List<Long> keptIds() {
        List<Long> ids = new ArrayList<>();
        for (User user : users().getLogUserList()) {
            ids.add(user.userId);
        }
        return ids;
    }

    @Test
    public void loginKeepsTheAccountAndItsCookiesUnderItsId() {
        LoggedInUser ava = login(AVA);

        assertEquals(1001, ava.user.userId);
        assertEquals("Ava Lind", ava.user.fullName);
        // The credential's uid is the user id as a string, which is also the key its cookies are
        // stored under.
        assertEquals("1001", ava.credential.uid);
        assertTrue(ava.credential.cookie.contains("sessionid="));
        assertEquals(1001, users().getCurrentUser().userId);
        assertTrue(keptIds().contains(1001L));
        assertTrue(cookieNames("1001").containsAll(List.of("csrftoken", "sessionid")));
        // After login the session cookies sit under the account's id and nothing is left under the
        // "login" key.
        assertTrue(cookieNames("login").isEmpty());
        // The cookieNames call above left the jar on "login", so the jar is switched back before
        // the session is used.
        OkHttpUtil.changeCookie("1001");
        // the session works for the next call
        ResponseUser self = succeed(c -> client().getUserInfoById("1001", c));
        assertEquals("ava.lind", self.user.userName);
    }

    @Test
    public void twoFactorLoginTakesTheSmsCode() {
        // This account needs a second factor. The first login fails with code 400, and the error
        // carries a ResponseTwoFactorLogin whose identifier the SMS call and both code attempts
        // reuse.
        Error required = failure(c -> client().login(CHLOE, ApiTestSupport.PASSWORDS.get(CHLOE), c));
        assertEquals(400, required.code);
        ResponseTwoFactorLogin details = (ResponseTwoFactorLogin) required.baseResponse;
        assertTrue(details.isNeedTwoFactor());
        assertEquals("+44 ***** ***042", details.twoFactorInfo.obfuscatedPhoneNumber);
        String identifier = details.twoFactorInfo.twoFactorIdentifier;

        ResponseTwoFactorLogin sms = succeed(c -> client().sendTwoFactorLoginSms(CHLOE, identifier, "waterfall-1", c));
        assertTrue(sms.isOk());
        // A wrong code comes back as an error flagged as a failed security-code check, and the
        // same identifier still works for the correct code afterwards.
        assertTrue(failure(c -> client().loginWithTwoFactor("000000", CHLOE, identifier, c)).isSecurityCodeChecked());

        LoggedInUser chloe = succeed(c -> client().loginWithTwoFactor("482916", CHLOE, identifier, c));
        assertEquals(1003, chloe.user.userId);
        assertNotNull(chloe.credential);
        assertEquals(1003, users().getCurrentUser().userId);
    }

    @Test
    public void logoutForgetsTheAccountAndItsCookies() {
        login(BEN);
        // onLogout acts on the current account, which is the one just logged in.
        ResponseLogout logout = succeed(c -> client().onLogout(c));

        assertTrue(logout.isOk());
        assertNull(users().getCurrentUser());
        assertFalse(keptIds().contains(1002L));
        assertTrue(cookieNames("1002").isEmpty());
    }

    @Test
    public void aRememberedAccountIsRestoredAtStart() throws Exception {
        // The first restart makes the login run on freshly built singletons. The second shows that
        // the account and a working session come back from state that outlives the dropped fields.
        restartApp();
        login(BEN);
        restartApp();

        assertEquals(1002, users().getCurrentUser().userId);
        ResponseUser self = succeed(c -> client().getUserInfoById("1002", c));
        assertEquals("ben.okafor", self.user.userName);
    }

    @Test
    public void switchingAndLoggingOutKeptAccounts() {
        login(AVA);
        login(BEN);
        assertTrue(keptIds().containsAll(List.of(1001L, 1002L)));
        // The kept-user list and the logged-in list agree in size.
        assertEquals(keptIds().size(), users().getLoggedInUserList().size());

        // each account calls with its own session: ava follows dan, ben does not
        assertTrue(users().switch2User("1001"));
        ResponseFriendship avaAndDan = succeed(c -> client().getUserFriendship("1004", c));
        assertTrue(avaAndDan.following);
        assertTrue(users().switch2User("1002"));
        ResponseFriendship benAndDan = succeed(c -> client().getUserFriendship("1004", c));
        assertFalse(benAndDan.following);

        // logoutUser removes only the given account; 1001 stays kept until logoutAll.
        users().logoutUser("1002");
        assertFalse(keptIds().contains(1002L));
        users().logoutAll();
        assertTrue(keptIds().isEmpty());
        assertNull(users().getCurrentUser());
    }

    @Test
    public void loginRequiredLogsTheAccountOutAndDropsItsCookies() throws Exception {
        LoggedInUser ava = login(AVA);
        // the session ends elsewhere (another device logs out with the same cookies)
        URL logout = new URL(InstagramApiConfig.InstagramPrivateApiBaseSSLUrl + "api/v1/accounts/logout/");
        HttpURLConnection other = (HttpURLConnection) logout.openConnection();
        other.setRequestMethod("POST");
        other.setRequestProperty("Cookie", ava.credential.cookie);
        assertEquals(200, other.getResponseCode());

        // The next client call gets a 403 login_required answer. From that answer alone the client
        // drops the current user, the kept entry and the account's cookies.
        Error error = failure(c -> client().getUserInfoById("1001", c));
        assertEquals(403, error.code);
        assertTrue(error.isLoginRequired());
        assertNull(users().getCurrentUser());
        assertFalse(keptIds().contains(1001L));
        assertTrue(cookieNames("1001").isEmpty());
    }

    @Test
    public void loginAttemptsAreCountedUntilOneSucceeds() {
        login(AVA);
        // Trace of the five logins: the first success resets the count, so this failure sends 0
        // and the next sends 1. The following success sends 2 because two attempts failed, and the
        // last success sends 0.
        failure(c -> client().login(AVA, "wrong", c));
        failure(c -> client().login(AVA, "wrong again", c));
        login(AVA);
        login(AVA);

        List<String> sent = new ArrayList<>();
        // Each logged login request line carries its JSON body from the first '{' onward, and
        // login_attempt_count is read out of that body.
        for (String line : ApiTestSupport.serverLog()) {
            if (line.startsWith("POST /api/v1/accounts/login/")) {
                sent.add(JsonParser.parseString(line.substring(line.indexOf('{'))).getAsJsonObject()
                        .get("login_attempt_count").getAsString());
            }
        }
        // Only the last four sends are compared, because the first login's count depends on state
        // from before this test.
        assertEquals(List.of("0", "1", "2", "0"), sent.subList(sent.size() - 4, sent.size()));
    }

    /** An app's restart: the client's singletons are dropped, then init runs again. */
    private static void restartApp() throws Exception {
        // Nulling these static fields makes the next access build new instances, much as a fresh
        // process would; calling client() afterwards starts that rebuild.
        drop(InstagramPrivateClient.class, "mInstagramPrivateClient");
        drop(InstagramPrivateUserManager.class, "instagramPrivateUserManager");
        drop(OkHttpUtil.class, "httpClient");
        client();
    }

    private static void drop(Class<?> type, String staticField) throws Exception {
        Field field = type.getDeclaredField(staticField);
        // The fields are private statics, so access is forced and null is passed as the target
        // object.
        field.setAccessible(true);
        field.set(null, null);
    }
}
