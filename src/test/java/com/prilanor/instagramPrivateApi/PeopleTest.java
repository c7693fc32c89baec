/*
 * Exercises the client's people calls against the test server: follows and blocks, single and
 * batch friendship, paged follower and following lists, profiles by id and by name, search,
 * suggestions, news, inbox, direct shares and account privacy. Every test except the empty-ids one
 * first logs in as a seeded user. Each call then goes through succeed, whose lambda receives the
 * callback to hand to the client and which returns the typed response. resetServer runs before
 * each test because the assertions count on the seeded data, not on changes an earlier test made.
 */
package com.prilanor.instagramPrivateApi;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.BEN;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.EVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.client;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.login;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.succeed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilanor.instagramPrivateApi.Handlers.error.ApiNetException;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.RecommendedUser;
import com.prilanor.instagramPrivateApi.Module.entity.Story;
import com.prilanor.instagramPrivateApi.Module.entity.User;
import com.prilanor.instagramPrivateApi.Module.response.ResponseDirectMessages;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFollow;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFollowers;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFriendship;
import com.prilanor.instagramPrivateApi.Module.response.ResponseInbox;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;
import com.prilanor.instagramPrivateApi.Module.response.ResponseManyFriendship;
import com.prilanor.instagramPrivateApi.Module.response.ResponseNews;
import com.prilanor.instagramPrivateApi.Module.response.ResponseSearchPlace;
import com.prilanor.instagramPrivateApi.Module.response.ResponseSearchUser;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTags;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTopSearch;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUser;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUserGroups;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Relations, followers and followings, profiles, search, suggestions, activity,
 * direct shares and privacy; with getUsersFriendship given no ids.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Before
    public void setUp() {
        ApiTestSupport.resetServer();
    }

    /**
     * Collects userName values in list order, so an assertion checks both which users came back
     * and the order the server gave them; an empty list gives an empty list.
     */
    private static List<String> usernames(List<User> users) {
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.userName);
        }
        return names;
    }

    @Test
    public void followUnfollowBlockUnblock() {
        login(EVA);
        // 1001 is ava; right after eva's follow, eva.kowal is the first entry of ava's follower
        // list, so the newest follower comes first.
        ResponseFollow follow = succeed(c -> client().onFollow("1001", c));
        assertTrue(follow.followData.following);
        ResponseFollowers followers = succeed(c -> client().getUserFollowers("1001", null, c));
        assertEquals("eva.kowal", followers.users.get(0).userName);
        // The unfollow reply reuses the followData shape of the follow reply, now with following
        // false.
        ResponseFollow unfollow = succeed(c -> client().unFollow("1001", c));
        assertFalse(unfollow.followData.following);

        // eva follows ben; a block ends that and shows in the relation until unblocked
        ResponseFollow block = succeed(c -> client().postUserBlock("1002", c));
        assertTrue(block.followData.blocking);
        assertFalse(block.followData.following);
        ResponseFollow unblock = succeed(c -> client().postUserUnBlock("1002", c));
        assertFalse(unblock.followData.blocking);
    }

    @Test
    public void friendshipWithOneUserAndWithMany() {
        login(AVA);
        // As ava, ben (1002) and dan (1004) both follow and are followed back; dan's account is
        // also private.
        ResponseFriendship ben = succeed(c -> client().getUserFriendship("1002", c));
        assertTrue(ben.following && ben.followedBy);
        ResponseFriendship dan = succeed(c -> client().getUserFriendship("1004", c));
        assertTrue(dan.following && dan.followedBy && dan.isPrivate);

        // The batch reply is a map keyed by the ids sent; 1005 (eva) has no relation with ava in
        // either direction, so both of its flags are false.
        ResponseManyFriendship many = succeed(c -> client().getUsersFriendship(new String[]{"1002", "1005"}, c));
        assertTrue(many.friendships.get("1002").followedBy);
        assertFalse(many.friendships.get("1005").following || many.friendships.get("1005").followedBy);
    }

    @Test
    public void getUsersFriendshipWithNoIdsSendsNothing() {
        // Counts the requests already served, so the comparison below sees only what these two
        // calls send.
        int served = ApiTestSupport.serverLog().size();
        // An empty id array and a null one both return null; there is no login here because no
        // request should go out.
        assertNull(client().getUsersFriendship(new String[0], null));
        assertNull(client().getUsersFriendship(null, null));
        // Idling the main looper runs anything posted to it, so a request queued by the calls
        // above would reach the log before the count is compared.
        ShadowLooper.idleMainLooper();
        assertEquals(served, ApiTestSupport.serverLog().size());
    }

    @Test
    public void followersAndFollowingsPageByPage() {
        login(AVA);
        // Pages hold two users; the first call passes no max id, and the nextMaxId it returns
        // fetches the next page, here only ben.okafor, after which nextMaxId is null.
        ResponseFollowers followers = succeed(c -> client().getUserFollowers("1001", null, c));
        assertEquals(List.of("dan.reyes", "chloe.marsh"), usernames(followers.users));
        ResponseFollowers moreFollowers = succeed(c -> client().getUserFollowers("1001", followers.nextMaxId, c));
        assertEquals(List.of("ben.okafor"), usernames(moreFollowers.users));
        assertNull(moreFollowers.nextMaxId);

        ResponseFollowers following = succeed(c -> client().getUserFollowering("1001", null, c));
        assertEquals(List.of("dan.reyes", "chloe.marsh"), usernames(following.users));
        // bigList is true while another page remains and false on the last one, as the second call
        // shows.
        assertTrue(following.bigList);
        ResponseFollowers moreFollowing = succeed(c -> client().getUserFollowering("1001", following.nextMaxId, c));
        assertEquals(List.of("ben.okafor"), usernames(moreFollowing.users));
        assertFalse(moreFollowing.bigList);
    }

    @Test
    public void profilesByIdByNameAndAsAnObservable() {
        login(EVA);
        ResponseUser ben = succeed(c -> client().getUserInfoById("1002", c));
        assertEquals("ben.okafor", ben.user.userName);
        assertEquals(1, ben.user.mediaCount);
        assertEquals(2, ben.user.followerCount);
        // A lookup by name returns the numeric userId, 1004 for dan.reyes, together with the
        // private flag.
        ResponseUser dan = succeed(c -> client().getUserInfoByName("dan.reyes", c));
        assertEquals(1004, dan.user.userId);
        assertTrue(dan.user.isPrivate);

        // The Observable variant is read with toBlocking().single(), which waits for the single
        // response.
        assertEquals("Chloe Marsh", client().getUserInfoByIdObservable("1003").toBlocking().single().user.fullName);
        try {
            // For an id the server does not know, the blocking read throws the ApiNetException
            // itself, carrying Error.HTTP_ERROR and a fixed message; reaching the next line means
            // no error was raised.
            client().getUserInfoByIdObservable("999").toBlocking().single();
            throw new AssertionError("no error for an unknown user");
        } catch (ApiNetException e) {
            assertEquals(Error.HTTP_ERROR, e.code);
            assertEquals("failed to load data.", e.message);
        }
    }

    @Test
    public void searchUsersTagsPlacesAndEverything() {
        login(BEN);
        // Matching ignores case, so MARSH finds chloe.marsh; the Observable form of searchUser
        // returns the same items shape.
        ResponseSearchUser byName = succeed(c -> client().searchUser("MARSH", c));
        assertEquals(List.of("chloe.marsh"), usernames(byName.items));
        assertEquals(List.of("ben.okafor"), usernames(client().searchUser("okafor").toBlocking().single().items));

        // The leading # is accepted and har finds harbour, whose mediaCount is 3.
        ResponseTags tags = succeed(c -> client().searchTag("#har", c));
        assertEquals("harbour", tags.results.get(0).name);
        assertEquals(3, tags.results.get(0).mediaCount);
        // in UTC the time-zone offset sent is "0"
        TimeZone zone = TimeZone.getDefault();
        // The default zone is process-wide, so UTC is set only around the place searches and
        // restored in finally even when an assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ResponseSearchPlace places = succeed(c -> client().seacrhPlaceByName("-5.53", "50.11", "quay", c));
            assertEquals("Harbour Steps", places.placeList.get(0).title);
            assertEquals(501, places.placeList.get(0).location.pk);

            // topSearch splits its results into users, hashTags and places; no user matches
            // harbour, so users is an empty list, not null.
            ResponseTopSearch top = succeed(c -> client().topSearch("-5.53", "50.11", "harbour", c));
            assertTrue(top.users.isEmpty());
            assertEquals("harbour", top.hashTags.get(0).hashTag.name);
            assertEquals("Harbour Steps", top.places.get(0).place.title);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void suggestionsActivityAndDirectShares() throws Exception {
        login(EVA);
        // eva likes ava's 2002 before the switch to ava, so that like becomes the newest item in
        // ava's news.
        BaseResponse liked = succeed(c -> client().onLikeMedia("2002", c));
        assertTrue(liked.isOk());

        login(AVA);
        ResponseUserGroups suggested = succeed(c -> client().getPopularUser(c));
        List<String> names = new ArrayList<>();
        for (RecommendedUser item : suggested.groups.get(0).items) {
            names.add(item.user.userName);
        }
        assertEquals(List.of("eva.kowal", "finn.berg", "gia.moreno"), names);

        ResponseNews news = succeed(c -> client().getMyNews(c));
        // stories is read by reflection with setAccessible; the cast is unchecked because
        // Field.get returns Object.
        Field stories = ResponseNews.class.getDeclaredField("stories");
        stories.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Story> newsStories = (List<Story>) stories.get(news);
        // 7 likes, 4 comments and 3 follows by others, the newest first
        assertEquals(14, newsStories.size());
        assertEquals("eva.kowal liked your post.", newsStories.get(0).args.text);
        // The identifier joins the media id and the owner id: media 2002 owned by 1001 gives
        // 2002_1001.
        assertEquals("2002_1001", newsStories.get(0).args.media.get(0).identifier);
        ResponseInbox inbox = succeed(c -> client().getMyInbox(c));
        assertEquals(14, inbox.theNewStories.size());
        // The inbox holds the same 14 items newest first, so index 13 is the oldest, ben's follow.
        assertEquals("ben.okafor started following you.", inbox.theNewStories.get(13).args.text);

        ResponseDirectMessages direct = succeed(c -> client().getDirectMessage(c));
        assertEquals("2006", direct.shares.get(0).pk);
        assertEquals(1, direct.newShares);
    }

    @Test
    public void accountPrivacy() {
        login(EVA);
        // eva (1005) makes her own account private; the reply carries the updated user, and a
        // fresh profile read shows the stored flag.
        ResponseUser madePrivate = succeed(c -> client().postAccountSetPrivate(c));
        assertTrue(madePrivate.user.isPrivate);
        ResponseUser profile = succeed(c -> client().getUserInfoById("1005", c));
        assertTrue(profile.user.isPrivate);

        // getPublicUserObservalbe turns the account public again; read blocking, it returns the
        // user with isPrivate false, and the next profile read confirms this.
        assertFalse(client().getPublicUserObservalbe().toBlocking().single().user.isPrivate);
        ResponseUser madePublic = succeed(c -> client().getUserInfoById("1005", c));
        assertFalse(madePublic.user.isPrivate);
    }
}
