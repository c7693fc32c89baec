/*
 * Checks the analytics events the client sends. A Robolectric shadow replaces
 * MobclickAgent.onEvent and records each event as its id followed by its parameters sorted by key.
 * One test drives three calls through the client and compares the recorded list, while the other
 * feeds URLs straight to matchEventIdByUrl. The shadow's list is static, so it keeps filling
 * across calls in the sandbox and has to be cleared after login to leave only the calls under
 * test.
 */
package com.prilanor.instagramPrivateApi;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.client;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.failure;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.login;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.succeed;
import static com.prilanor.instagramPrivateApi.utils.LogEventUtils.matchEventIdByUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUser;
import com.prilanor.instagramPrivateApi.utils.LogEventUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each answered call is reported to Umeng as an event named by matchEventIdByUrl. Here
 * MobclickAgent.onEvent is shadowed to see the events; the other tests run Umeng's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsEventsTest.ShadowMobclickAgent.class, instrumentedPackages = "com.umeng.analytics")
public class AnalyticsEventsTest {

    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        /**
         * Static because onEvent is static; entries from earlier calls, such as the login, stay
         * here until a test clears the list.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String eventId, Map<String, String> params) {
            // Copying into a TreeMap sorts the parameters by key, so the string does not depend on
            // the order the client put them in; for example error_code, error_message and result
            // print in that order inside the braces.
            events.add(eventId + " " + new TreeMap<>(params));
        }
    }

    @Test
    public void eachAnsweredCallIsReportedAsANamedEvent() {
        login(AVA);
        // Clearing here drops the login's own event, leaving exactly the three calls below, in the
        // order they were made.
        ShadowMobclickAgent.events.clear();

        ResponseUser ben = succeed(c -> client().getUserInfoById("1002", c));
        BaseResponse liked = succeed(c -> client().onLikeMedia("2004", c));
        // A failed call is reported too, with the server's code and message beside result=Failure,
        // as the third expected entry shows.
        failure(c -> client().login(AVA, "wrong", c));

        assertEquals(List.of("insta_api_get_userInfoById {result=Successful}",
                "insta_api_post_like {result=Successful}",
                "insta_api_login {error_code=400, error_message=The password you entered is incorrect. Please try again., result=Failure}"),
                ShadowMobclickAgent.events);
    }

    @Test
    public void matchEventIdByUrlTakesTheFirstPatternThatFits() {
        String api = "http://127.0.0.1:8080/api/v1/";
        assertEquals(LogEventUtils.EVENT_ID_API_LOGIN, matchEventIdByUrl(api + "accounts/login/"));
        assertEquals(LogEventUtils.EVENT_ID_API_TWO_FACTOR_LOGIN, matchEventIdByUrl(api + "accounts/two_factor_login/"));
        assertEquals(LogEventUtils.EVENT_ID_API_GET_USER_INFO_BY_USERNAME, matchEventIdByUrl(api + "users/ava.lind/usernameinfo/"));
        // The unlike path also contains like/, so it is checked before the plain like case to pin
        // that unlike's pattern is the one that fits first.
        assertEquals(LogEventUtils.EVENT_ID_API_POST_UNLIKE, matchEventIdByUrl(api + "media/2001/unlike/"));
        // A query string after the path does not stop the like pattern from matching.
        assertEquals(LogEventUtils.EVENT_ID_API_POST_LIKE, matchEventIdByUrl(api + "media/2001/like/?d=0&src=timeline"));
        assertEquals(LogEventUtils.EVENT_ID_API_GET_COMMENTS, matchEventIdByUrl(api + "media/2001/comments/?max_id=2"));
        // bulk_delete sits under comment/, so it must resolve to the delete event and not to the
        // plain comment event checked next.
        assertEquals(LogEventUtils.EVENT_ID_API_POST_DELETE_COMMENT, matchEventIdByUrl(api + "media/2001/comment/bulk_delete/"));
        assertEquals(LogEventUtils.EVENT_ID_API_POST_COMMENT, matchEventIdByUrl(api + "media/2001/comment/"));
        assertEquals(LogEventUtils.EVENT_ID_API_GET_NEWS, matchEventIdByUrl(api + "news/inbox/"));
        // A path with no pattern, and an empty URL, both give null rather than an event id.
        assertNull(matchEventIdByUrl(api + "upload/photo/"));
        assertNull(matchEventIdByUrl(""));
    }
}
