/*
 * Caches rank tokens in a static map, one per feed tag and user ID. A token is created on first
 * request and then reused for the life of the process, since no method here removes entries. Each
 * typed getter just supplies its tag to getRankToken.
 */
package com.prilanor.instagramPrivateApi.Handlers;

import android.text.TextUtils;

import com.prilanor.instagramPrivateApi.Instagram.UUIDHelper;

import java.util.HashMap;

public class GlobalVariableManager {


    /**
     * Keys are the tag and user ID joined with no separator, for example "timeline" and "42" give
     * "timeline42".
     */
    public static HashMap<String, String> rankToken = new HashMap<String, String>();

    public static String createRankToken(String userId){
        // For userId "42" this gives "42_" followed by a random UUID from UUIDHelper.
        return userId+ "_" + UUIDHelper.getRandomUUID() ;
    }

    public static String getRankToken(String tag, String userId){
        String token = rankToken.get(tag + userId);
        // A missing or empty cached value both count as absent, so a new token is created and
        // stored.
        if (TextUtils.isEmpty(token)){
            token = createRankToken(userId);
            rankToken.put(tag + userId, token);
        }
        return token;
    }

    public static String getTimeRankToken(String userId){
        return getRankToken(RankTokenTag.TIMELINE, userId);
    }

    public static String getFollowingRankToken(String userId){
        return getRankToken(RankTokenTag.FOLLOWING, userId);
    }

    public static String getFollowersRankToken(String userId){
        return getRankToken(RankTokenTag.FOLLOWERS, userId);
    }

    public static String getUserFeedRankToken(String userId){
        return getRankToken(RankTokenTag.USERFEED, userId);
    }

    public static String getPopularRankToken(String userId){
        return getRankToken(RankTokenTag.POPULAR, userId);
    }

    public static String getSearchUserRankToken(String userId){
        return getRankToken(RankTokenTag.SEARCH_USER, userId);
    }
    public static String getSearchTagRankToken(String userId){
        return getRankToken(RankTokenTag.SEARCH_TAG, userId);
    }
    public static String getTagFeedRankToken(String userId){
        return getRankToken(RankTokenTag.TAGFEED, userId);
    }

    public static String getLikedFeedRankToken(String userId){
        return getRankToken(RankTokenTag.LIKED_FEED, userId);
    }

    public static String getSearchPlaceRankToken(String userId){
        return getRankToken(RankTokenTag.SEARCH_PLACE, userId);
    }


    /**
     * Key prefixes that keep a separate token per feed type for the same user.
     */
    class RankTokenTag{
        public static final String TIMELINE = "timeline";
        public static final String FOLLOWING = "following";
        public static final String FOLLOWERS = "followers";
        public static final String USERFEED = "userFeed";
        public static final String POPULAR = "poplar";
        public static final String SEARCH_USER = "search_user";
        public static final String SEARCH_TAG = "search_tag";
        public static final String TAGFEED = "tagfeed";
        public static final String LIKED_FEED = "liked_feed";
        public static final String SEARCH_PLACE ="SEARCH_PLACE";

    }

}
