/*
 * Runs one session from start to end and prints each result: it points the client at a local
 * InstagramStubServer, initialises the client and Realm with Robolectric's application, logs in,
 * reads the account's own feed and likes its first post. It then runs three tracker loads into
 * that account's Realm and prints two rankings read back from it. Each asynchronous call becomes a
 * blocking step, through ApiTestSupport.succeed for client callbacks and through track for tracker
 * listeners. That way every step sees what the step before it stored.
 */
package com.prilanor.example;

import android.app.Application;

import com.prilanor.instagramPrivateApi.ApiTestSupport;
import com.prilanor.instagramPrivateApi.Instagram.InstagramApiConfig;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.LoggedInUser;
import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFeeds;
import com.prilanor.stub.InstagramStubServer;
import com.tornedex.instatracklib.manager.TrackDataManager;
import com.tornedex.instatracklib.manager.UserManager;
import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.realm.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The short example: does an app's part (Robolectric is the app's Android) against the API server
 * stand-in, and prints what came back; calls are awaited with ApiTestSupport. Run by the README's
 * example command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerExample {

    @Test
    public void run() throws Exception {
        InstagramStubServer server = InstagramStubServer.start(0);
        // The base URL is a static config field, so it is set before the client is initialised or
        // used; every later request then goes to the local server.
        InstagramApiConfig.InstagramPrivateApiBaseSSLUrl = server.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        InstagramPrivateClient.init(app);
        // Realm has to be initialised before getRealmInstance is called further down.
        RealmHelper.init(app, 1);
        InstagramPrivateClient client = InstagramPrivateClient.getInstagramClient();

        LoggedInUser me = ApiTestSupport.succeed(c -> client.login("ava.lind", "harbour-42", c));
        // The numeric user id is turned into a string because the feed call, the Realm lookup and
        // the tracker all take string ids.
        String myId = String.valueOf(me.user.userId);
        System.out.println("logged in: " + me.user.userName + " (" + myId + ")");

        ResponseFeeds feed = ApiTestSupport.succeed(c -> client.getUserFeed(myId, null, c));
        for (Media media : feed.items) {
            // The caption text is read without a null check, so each feed item here is expected to
            // carry a caption.
            System.out.println("feed: " + media.pk + " " + media.likeCount + " likes, " + media.commentCount
                    + " comments: " + media.caption.text);
        }
        // Needs a feed with at least one item; an empty list throws at this get.
        Media first = feed.items.get(0);
        BaseResponse like = ApiTestSupport.succeed(c -> client.onLikeMedia(first.pk, c));
        System.out.println("like " + first.pk + ": " + like.status);

        // The Realm is opened under the account's id, so the tracked data is kept per account.
        Realm realm = RealmHelper.getRealmInstance(myId);
        TrackDataManager tracker = TrackDataManager.getInstance(client, realm, 50);
        // The three loads run one after another because track blocks until the listener fires. The
        // view data is therefore loaded only after followers and following are stored.
        track(listener -> tracker.loadFollower(myId, null, 100, listener));
        track(listener -> tracker.loadFollowing(myId, null, 100, listener));
        track(listener -> tracker.loadViewData(myId, listener));

        // Both rankings query the Realm that the three loads filled, so they must run after all of
        // them.
        print("most viewed", UserManager.sortUserByCount(realm, myId));
        print("secret admirers", UserManager.getSecretAdmirers(realm, myId));
        realm.close();
        server.stop();
    }

    private static void print(String title, RealmResults<RealmUser> users) {
        System.out.println(title + ":");
        // Prints at most the first five users; a shorter result prints all of them, and an empty
        // one prints only the title.
        for (int i = 0; i < Math.min(5, users.size()); i++) {
            RealmUser user = users.get(i);
            System.out.println("  " + user.getUsername() + ": " + user.getViewCount() + " views (" + user.getLikeCount()
                    + " likes, " + user.getCommentCount() + " comments)");
        }
    }

    /** Runs one tracker load to its end; a failure ends the example. */
    private static void track(Consumer<TrackDataManager.LoadDataListener> load) {
        // A one-element array lets the anonymous listener record a result that the enclosing
        // method can read. Null means the load is still running, Boolean.TRUE means success and an
        // Error means failure.
        Object[] outcome = new Object[1];
        load.accept(new TrackDataManager.LoadDataListener() {
            @Override
            public void onSuccessful() {
                outcome[0] = Boolean.TRUE;
            }

            @Override
            public void onFailure(Error error) {
                outcome[0] = error;
            }
        });
        // Blocks until one of the two callbacks has set the outcome.
        ApiTestSupport.waitFor(() -> outcome[0] != null);
        // A failure is rethrown with the error's text, which stops the example at this step.
        if (outcome[0] instanceof Error) {
            throw new IllegalStateException(outcome[0].toString());
        }
    }
}
