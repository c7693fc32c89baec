/*
 * Sorts API request URLs into analytics event ids and reports each call's outcome to Umeng's
 * MobclickAgent as a string map. init stores the application context once, and every later onEvent
 * call reuses it, so init must run before any logging. The WithUrl entry points first turn a URL
 * into an event id through matchEventIdByUrl and then hand it to the matching WithEventId method.
 * That method builds the map: a result value, plus error code and message for failures.
 */
package com.prilanor.instagramPrivateApi.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class LogEventUtils {

    public static final String PARAM_TYPE = "type";

    /**
     * Values stored under PARAM_RESULT; a success event carries only that one entry, while a
     * failure event also carries the two error keys below.
     */
    public static final String VALUE_RESULT_OK = "Successful";
    public static final String VALUE_RESULT_FAILURE = "Failure";
    public static final String PARAM_RESULT = "result";
    public static final String PARAM_ERROR_TYPE = "error_type";
    /**
     * The failure logger writes these two keys on every failure event, even when the caller passes
     * null for either value, since HashMap accepts null values.
     */
    public static final String PARAM_ERROR_CODE = "error_code";
    public static final String PARAM_ERROR_MESSAGE = "error_message";
    public static final String PARAN_ARGUMENT_URL = "argument_url";
    public static final String PARAN_ARGUMENT_BODY = "argument_body";
    public static final String PARAN_ARGUMENT_SIGNATURE = "argument_signature";



    /**
     * Each pattern is applied with String.matches, which must match the whole string, so the
     * leading and trailing ".*" let any scheme, host and query pass. For example,
     * "/api/v1/accounts/login/?a=1" matches this pattern because ".*" takes the empty prefix and
     * "?a=1".
     */
    public static final String REGEX_LOGIN = ".*/api/v1/accounts/login/.*";
    public static final String REGEX_TWO_FACTOR_LOGIN = ".*/api/v1/accounts/two_factor_login/.*";
    public static final String REGEX_SEND_TWO_FACTOR_LOGIN_SMS = ".*/api/v1/accounts/send_two_factor_login_sms/.*";
    public static final String REGEX_LOGOUT = ".*/api/v1/accounts/logout/.*";
    public static final String REGEX_GET_FEED_TIMELINE = ".*/api/v1/feed/timeline/.*";
    public static final String REGEX_POST_UNLIKE = ".*/api/v1/media/.+/unlike/.*";
    /**
     * Unlike the other patterns, this one requires the literal query "?d=0&src=timeline" right
     * after "like/", with the '?' escaped. So "/api/v1/media/5/like/" alone matches no pattern in
     * this class, and matchEventIdByUrl returns null for it.
     */
    public static final String REGEX_POST_LIKE = ".*/api/v1/media/.+/like/\\?d=0&src=timeline.*";
    public static final String REGEX_GET_MEDIA_INFO = ".*/api/v1/media/.+/info/.*";
    public static final String REGEX_GET_LIKERS = ".*/api/v1/media/.+/likers/.*";
    public static final String REGEX_GET_COMMENTS = ".*/api/v1/media/.+/comments/.*";
    public static final String REGEX_POST_COMMENT = ".*/api/v1/media/.+/comment/.*";
    /**
     * Any URL this matches also matches REGEX_POST_COMMENT, because ".+/comment/.*" accepts
     * "comment/bulk_delete/". Its event id therefore depends on the delete branch being tested
     * first in matchEventIdByUrl.
     */
    public static final String REGEX_POST_DELETE_COMMENT = ".*/api/v1/media/.+/comment/bulk_delete/.*";
    public static final String REGEX_GET_USER_INFO_BY_ID = ".*/api/v1/users/.+/info/.*";
    public static final String REGEX_GET_USER_INFO_BY_USERNAME = ".*/api/v1/users/.+/usernameinfo/.*";
    /**
     * In these patterns ".+" is greedy and may span slashes. A path segment only has to appear
     * somewhere after the fixed prefix, not directly after it.
     */
    public static final String REGEX_POST_CREATE_FOLLOW = ".*/api/v1/friendships/create/.+/.*";
    public static final String REGEX_POST_DELETE_FOLLOW = ".*/api/v1/friendships/destroy/.+/.*";
    public static final String REGEX_GET_USER_FRIENDSHIPS = ".*/api/v1/friendships/show/.+/.*";
    public static final String REGEX_GET_USER_FOLLOWERS = ".*/api/v1/friendships/.+/followers/.*";
    public static final String REGEX_GET_USER_FOLLOWING = ".*/api/v1/friendships/.+/following/.*";
    public static final String REGEX_GET_TAG_INFO = ".*/api/v1/tags/.+/info/.*";
    public static final String REGEX_GET_USER_TAGS_FEED = ".*/api/v1/usertags/.+/feed/.*";
    public static final String REGEX_GET_SEARCH_TAG = ".*/api/v1/tags/search/.*";
    public static final String REGEX_SEARCH_USER = ".*/api/v1/users/search/.*";
    public static final String REGEX_GET_USER_FEED = ".*/api/v1/feed/user/.+/.*";
    public static final String REGEX_GET_LOCATION_FEED = ".*/api/v1/feed/location/.+/.*";
    public static final String REGEX_GET_POPULAR_FEED = ".*/api/v1/feed/popular/.*";
    public static final String REGEX_GET_LIKED_FEED = ".*/api/v1/feed/liked/.*";
    public static final String REGEX_GET_TAG_FEED = ".*/api/v1/feed/tag/.+/.*";
    public static final String REGEX_GET_NEWS = ".*/api/v1/news/.*";
    public static final String REGEX_POST_USER_BLOCK = ".*/api/v1/friendships/block/.+/.*";
    public static final String REGEX_POST_USER_UNBLOCK = ".*/api/v1/friendships/unblock/.+/.*";
    public static final String REGEX_SET_PRIVATE = ".*/api/v1/accounts/set_private/.*";
    public static final String REGEX_SET_PUBLIC = ".*/api/v1/accounts/set_public/.*";
    public static final String REGEX_GET_POPULAR_USER = ".*/api/v1/discover/ayml/.*";

    /**
     * Event ids are the names sent to the analytics service. matchEventIdByUrl returns exactly one
     * of these constants, or null.
     */
    public static final String EVENT_ID_API_LOGIN = "insta_api_login";
    public static final String EVENT_ID_API_LOGOUT = "insta_api_logout";

    //get／post 开头表示为请求的类型，get为拉取形数，post为改变数据
    public static final String EVENT_ID_API_GET_FEED_TIMELINE = "insta_api_get_feed_timeline";
    public static final String EVENT_ID_API_POST_UNLIKE = "insta_api_post_unlike";
    public static final String EVENT_ID_API_POST_LIKE = "insta_api_post_like";
    public static final String EVENT_ID_API_GET_MEDIA_INFO = "insta_api_get_mediaInfo";
    public static final String EVENT_ID_API_GET_LIKERS = "insta_api_get_likers";
    public static final String EVENT_ID_API_GET_COMMENTS = "insta_api_get_comments";
    public static final String EVENT_ID_API_POST_COMMENT = "insta_api_post_comment";
    public static final String EVENT_ID_API_POST_DELETE_COMMENT = "insta_api_post_deleteComment";
    public static final String EVENT_ID_API_GET_USER_INFO_BY_ID = "insta_api_get_userInfoById";
    public static final String EVENT_ID_API_GET_USER_INFO_BY_USERNAME = "insta_api_get_userInfoByUsername";
    public static final String EVENT_ID_API_POST_CREATE_FOLLOW = "insta_api_post_createFollow";
    public static final String EVENT_ID_API_POST_DELETE_FOLLOW = "insta_api_post_deleteFollow";
    public static final String EVENT_ID_API_GET_USER_FRIENDSHIPS = "insta_api_get_userFriendships";
    public static final String EVENT_ID_API_GET_USER_FOLLOWERS = "insta_api_get_userFollowers";
    public static final String EVENT_ID_API_GET_USER_FOLLOWING = "insta_api_get_userFollowing";
    public static final String EVENT_ID_API_GET_TAG_INFO = "insta_api_get_tagInfo";
    public static final String EVENT_ID_API_GET_USER_TAGS_FEED = "insta_api_get_userTagsFeed";
    public static final String EVENT_ID_API_GET_SEARCH_TAG = "insta_api_get_searchTags";
    public static final String EVENT_ID_API_SEARCH_USER = "insta_api_get_searchUser";
    public static final String EVENT_ID_API_GET_USER_FEED = "insta_api_get_userFeed";
    public static final String EVENT_ID_API_GET_LOCATION_FEED = "insta_api_get_locationFeed";
    public static final String EVENT_ID_API_GET_POPULAR_FEED = "insta_api_get_popularFeed";
    public static final String EVENT_ID_API_GET_LIKED_FEED = "insta_api_get_likedFeed";
    public static final String EVENT_ID_API_GET_TAG_FEED = "insta_api_get_tagFeed";
    public static final String EVENT_ID_API_GET_NEWS = "insta_api_get_news";
    public static final String EVENT_ID_API_POST_USER_BLOCK = "insta_api_post_block";
    public static final String EVENT_ID_API_POST_USER_UNBLOCK = "insta_api_post_unblock";
    public static final String EVENT_ID_API_SET_PRIVATE = "insta_api_post_setPrivate";
    public static final String EVENT_ID_API_SET_PUBLIC = "insta_api_post_setPublic";
    public static final String EVENT_ID_API_GET_POPULAR_USER = "insta_api_get_popularUser";

    public static final String EVENT_ID_API_SEND_TWO_FACTOR_LOGIN_SMS = "insta_api_send_two_factor_login_sms";
    public static final String EVENT_ID_API_TWO_FACTOR_LOGIN = "insta_api_two_factor_login";





    /**
     * Shared by all logging calls and null until init has run. It holds the application context
     * rather than the caller's context.
     */
    private static Context mContext;


    public static void init(Context context){
        // Calling getApplicationContext means a short-lived component such as an Activity is not
        // kept alive by this static field. A null argument throws NullPointerException here.
        mContext = context.getApplicationContext();
    }


    /**
     * Both steps take the URL as given. When no pattern matches, the null event id is still passed
     * on to the success logger.
     */
    public static void logEventOnSucceedWithUrl(String url){
        String eventId = matchEventIdByUrl(url);
        logEventOnSucceedWithEventId(eventId);
    }

    /**
     * Builds a one-entry map, result=Successful. Unlike the failure logger, it passes the event id
     * to onEvent without any emptiness check.
     */
    public static void logEventOnSucceedWithEventId(String eventId){
        HashMap<String, String> map = new HashMap<>();
        map.put(PARAM_RESULT, VALUE_RESULT_OK);
        MobclickAgent.onEvent(mContext, eventId, map);
    }

    /**
     * Tests the patterns one at a time in this order and returns the id of the first match. A null
     * or empty URL, or one that no pattern fits, falls through to null. Where two patterns can
     * match the same URL, branch order decides the result, so a new pattern must sit before any
     * broader pattern that also accepts its URLs.
     */
    public static String matchEventIdByUrl(String url){
        if (!TextUtils.isEmpty(url)) {
            if (url.matches(REGEX_LOGIN)) {
                return EVENT_ID_API_LOGIN;
            } else if (url.matches(REGEX_TWO_FACTOR_LOGIN)) {
                return EVENT_ID_API_TWO_FACTOR_LOGIN;
            } else if (url.matches(REGEX_SEND_TWO_FACTOR_LOGIN_SMS)) {
                return EVENT_ID_API_SEND_TWO_FACTOR_LOGIN_SMS;
            } else if (url.matches(REGEX_LOGOUT)) {
                return EVENT_ID_API_LOGOUT;
            } else if (url.matches(REGEX_GET_USER_INFO_BY_ID)) {
                return EVENT_ID_API_GET_USER_INFO_BY_ID;
            } else if (url.matches(REGEX_SEARCH_USER)) {
                return EVENT_ID_API_SEARCH_USER;
            } else if (url.matches(REGEX_GET_USER_INFO_BY_USERNAME)) {
                return EVENT_ID_API_GET_USER_INFO_BY_USERNAME;
            } else if (url.matches(REGEX_GET_FEED_TIMELINE)) {
                return EVENT_ID_API_GET_FEED_TIMELINE;
            } else if (url.matches(REGEX_POST_UNLIKE)) {
                return EVENT_ID_API_POST_UNLIKE;
            } else if (url.matches(REGEX_POST_LIKE)) {
                return EVENT_ID_API_POST_LIKE;
            } else if (url.matches(REGEX_GET_MEDIA_INFO)) {
                return EVENT_ID_API_GET_MEDIA_INFO;
            } else if (url.matches(REGEX_GET_LIKERS)) {
                return EVENT_ID_API_GET_LIKERS;
            } else if (url.matches(REGEX_GET_COMMENTS)) {
                return EVENT_ID_API_GET_COMMENTS;
            } else if (url.matches(REGEX_POST_DELETE_COMMENT)) {
                return EVENT_ID_API_POST_DELETE_COMMENT;
            } else if (url.matches(REGEX_POST_COMMENT)) {
                return EVENT_ID_API_POST_COMMENT;
            } else if (url.matches(REGEX_POST_CREATE_FOLLOW)) {
                return EVENT_ID_API_POST_CREATE_FOLLOW;
            } else if (url.matches(REGEX_POST_DELETE_FOLLOW)) {
                return EVENT_ID_API_POST_DELETE_FOLLOW;
            } else if (url.matches(REGEX_GET_USER_FRIENDSHIPS)) {
                return EVENT_ID_API_GET_USER_FRIENDSHIPS;
            } else if (url.matches(REGEX_GET_USER_FOLLOWERS)) {
                return EVENT_ID_API_GET_USER_FOLLOWERS;
            } else if (url.matches(REGEX_GET_USER_FOLLOWING)) {
                return EVENT_ID_API_GET_USER_FOLLOWING;
            } else if (url.matches(REGEX_GET_TAG_INFO)) {
                return EVENT_ID_API_GET_TAG_INFO;
            } else if (url.matches(REGEX_GET_SEARCH_TAG)) {
                return EVENT_ID_API_GET_SEARCH_TAG;
            } else if (url.matches(REGEX_GET_USER_TAGS_FEED)) {
                return EVENT_ID_API_GET_USER_TAGS_FEED;
            } else if (url.matches(REGEX_GET_POPULAR_USER)) {
                return EVENT_ID_API_GET_POPULAR_USER;
            } else if (url.matches(REGEX_GET_NEWS)) {
                return EVENT_ID_API_GET_NEWS;
            } else if (url.matches(REGEX_POST_USER_BLOCK)) {
                return EVENT_ID_API_POST_USER_BLOCK;
            } else if (url.matches(REGEX_POST_USER_UNBLOCK)) {
                return EVENT_ID_API_POST_USER_UNBLOCK;
            } else if (url.matches(REGEX_SET_PRIVATE)) {
                return EVENT_ID_API_SET_PRIVATE;
            } else if (url.matches(REGEX_SET_PUBLIC)) {
                return EVENT_ID_API_SET_PUBLIC;
            } else if (url.matches(REGEX_GET_USER_FEED)) {
                return EVENT_ID_API_GET_USER_FEED;
            } else if (url.matches(REGEX_GET_POPULAR_FEED)) {
                return EVENT_ID_API_GET_POPULAR_FEED;
            } else if (url.matches(REGEX_GET_LOCATION_FEED)) {
                return EVENT_ID_API_GET_LOCATION_FEED;
            } else if (url.matches(REGEX_GET_TAG_FEED)) {
                return EVENT_ID_API_GET_TAG_FEED;
            } else if (url.matches(REGEX_GET_LIKED_FEED)) {
                return EVENT_ID_API_GET_LIKED_FEED;
            }
        }
        // Reached for an empty URL or for one with no matching pattern. Callers receive null
        // rather than a fallback id.
        return null;
    }



    /**
     * Matches the URL in the same way as the success path. Because the failure logger checks for
     * an empty id, unrecognised URLs produce no event at all.
     */
    public static void logEventOnFailureWithUrl(String url, String errorCode, String errorMessage){
        String eventId = matchEventIdByUrl(url);
        logEventOnFailureWithEventId(eventId, errorCode, errorMessage);
    }

    public static void logEventOnFailureWithEventId(String eventId, String errorCode, String errorMessage){
        // Unmatched or empty ids are dropped here, so no failure event is sent without a name. The
        // error code and message are copied into the map as given, including null.
        if (!TextUtils.isEmpty(eventId)) {
            HashMap<String, String> map = new HashMap<>();
            map.put(PARAM_RESULT, VALUE_RESULT_FAILURE);
            map.put(PARAM_ERROR_CODE, errorCode);
            map.put(PARAM_ERROR_MESSAGE, errorMessage);
            MobclickAgent.onEvent(mContext, eventId,map);
        }
    }



}
