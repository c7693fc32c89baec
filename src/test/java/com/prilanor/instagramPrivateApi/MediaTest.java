/*
 * Runs feed, tag, like, comment, media and upload calls as seeded users against the local server
 * and checks the returned models. resetServer runs before each test, so likes, comments, deletions
 * and uploads from one test do not show in another. Sessions survive the reset, so each test logs
 * in as the user it needs. Pages are fetched by passing the previous page's max id back in, and
 * the pks and usernames helpers turn results into plain lists for comparison.
 */
package com.prilanor.instagramPrivateApi;

import static com.prilanor.instagramPrivateApi.ApiTestSupport.AVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.BEN;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.EVA;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.client;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.failure;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.login;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.succeed;
import static com.prilanor.instagramPrivateApi.ApiTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.prilanor.instagramPrivateApi.Handlers.upload.UploadHelper;
import com.prilanor.instagramPrivateApi.Module.entity.Comment;
import com.prilanor.instagramPrivateApi.Module.entity.Edit;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.entity.User;
import com.prilanor.instagramPrivateApi.Module.entity.upload.UploadConfigurePhoto;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;
import com.prilanor.instagramPrivateApi.Module.response.ResponseComment;
import com.prilanor.instagramPrivateApi.Module.response.ResponseComments;
import com.prilanor.instagramPrivateApi.Module.response.ResponseDelete;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFeeds;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLikes;
import com.prilanor.instagramPrivateApi.Module.response.ResponseMediaInfo;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTag;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseConfigureToReel;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadPhoto;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Feeds page by page, tags, likes, comments, one media, and uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() {
        ApiTestSupport.resetServer();
    }

    /**
     * Keeps the pks in the order the server returned them, so list comparisons also check
     * ordering.
     */
    private static List<String> pks(List<Media> items) {
        List<String> pks = new ArrayList<>();
        for (Media media : items) {
            pks.add(media.pk);
        }
        return pks;
    }

    private static List<String> usernames(List<User> users) {
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.userName);
        }
        return names;
    }

    /**
     * First page of a user's feed as pks, used to see whether media has been added or removed.
     */
    private static List<String> feed(String userId) {
        ResponseFeeds feed = succeed(c -> client().getUserFeed(userId, null, c));
        return pks(feed.items);
    }

    @Test
    public void aFeedPageByPage() {
        login(AVA);
        // A null max id asks for the first page; two of AVA's three posts come back, and
        // moreAvailable says another page exists.
        ResponseFeeds first = succeed(c -> client().getUserFeed("1001", null, c));
        assertEquals(List.of("2001", "2002"), pks(first.items));
        assertTrue(first.moreAvailable);
        Media sunrise = first.items.get(0);
        assertEquals("Sunrise over the harbour steps #sunrise #harbour", sunrise.caption.text);
        assertEquals("Harbour Steps", sunrise.location.name);
        assertEquals(1080, sunrise.imageVersions2.getHighResolutionPhoto().width);
        assertEquals(3, sunrise.likeCount);

        // Passing the first page's nextMaxId gives the remaining post, and moreAvailable is then
        // false.
        ResponseFeeds second = succeed(c -> client().getUserFeed("1001", first.nextMaxId, c));
        assertEquals(List.of("2003"), pks(second.items));
        assertFalse(second.moreAvailable);
        assertEquals(Media.INSTAGRAM_MEDIA_TYPE_VIDEO, second.items.get(0).mediaType);

        // a private account's feed is only for its followers
        login(EVA);
        // Logging in as EVA switches the session, so this request is made as her and not as AVA.
        assertEquals("Not authorized to view user", failure(c -> client().getUserFeed("1004", null, c)).message);
    }

    @Test
    public void tagsAndTaggedPhotos() {
        login(BEN);
        ResponseTag harbour = succeed(c -> client().getTagInfo("harbour", c));
        assertEquals("3", harbour.mediaCount);

        ResponseFeeds first = succeed(c -> client().getTagFeed("harbour", null, c));
        assertEquals(List.of("2001", "2003"), pks(first.items));
        // The tag feed's next page is taken from getMaxId() here, not from the nextMaxId field
        // used for user feeds.
        ResponseFeeds second = succeed(c -> client().getTagFeed("harbour", first.getMaxId(), c));
        assertEquals(List.of("2007"), pks(second.items));

        ResponseFeeds tagged = succeed(c -> client().getUserTagsFeed("1001", null, c));
        assertEquals(List.of("2004", "2007"), pks(tagged.items));
        // The first tagged media has AVA (1001) as its first tagged user.
        assertTrue(tagged.items.get(0).usertags.in.get(0).user.userId == 1001);
    }

    @Test
    public void likeAndUnlike() {
        login(EVA);
        // The id passed to like and unlike carries an owner suffix, as in 2001_1001, while
        // getMediaLiker takes the bare id.
        BaseResponse liked = succeed(c -> client().onLikeMedia("2001_1001", c));
        assertTrue(liked.isOk());
        ResponseLikes likers = succeed(c -> client().getMediaLiker("2001", c));
        // The new liker is listed first, ahead of the three seeded likers.
        assertEquals(List.of("eva.kowal", "dan.reyes", "chloe.marsh", "ben.okafor"), usernames(likers.users));

        BaseResponse unliked = succeed(c -> client().unLikeMedia("2001_1001", c));
        assertTrue(unliked.isOk());
        ResponseMediaInfo info = succeed(c -> client().getMediaInfo("2001", c));
        assertFalse(info.items.get(0).hasLiked);
        // After the unlike, the count is back to the seeded 3 and hasLiked is false for EVA.
        assertEquals(3, info.items.get(0).likeCount);
    }

    @Test
    public void commentsPageByPageThenPostAndDelete() {
        login(EVA);
        ResponseComments first = succeed(c -> client().getMediaComment("2001", null, c));
        // commentCount is the total of 3 while the first page does not hold them all, so
        // hasMoreComments is true.
        assertEquals(3, first.commentCount);
        assertEquals("Love the light here", first.comments.get(0).text);
        assertTrue(first.hasMoreComments);
        ResponseComments second = succeed(c -> client().getMediaComment("2001", first.nextMaxId, c));
        assertEquals("What a view!", second.comments.get(0).text);
        assertFalse(second.hasMoreComments);

        // Text with embedded quotes must come back unchanged, which checks that the body survives
        // the round trip.
        ResponseComment posted = succeed(c -> client().postMediaComment("2001", "1005", "Lovely \"light\"", c));
        Comment comment = posted.comment;
        assertEquals("Lovely \"light\"", comment.text);
        assertEquals("eva.kowal", comment.user.userName);
        ResponseComments after = succeed(c -> client().getMediaComment("2001", null, c));
        // After posting, getSortedComment lists the new comment first.
        assertEquals(comment.pk, after.getSortedComment().get(0).pk);

        // Deleting takes the comment pk as a string; the response carries no comment, and the
        // total is back to 3 afterwards.
        ResponseComment unposted = succeed(c -> client().postMediaUnComment("2001", String.valueOf(comment.pk), "1005", c));
        assertNull(unposted.comment);
        ResponseComments deleted = succeed(c -> client().getMediaComment("2001", null, c));
        assertEquals(3, deleted.commentCount);
    }

    @Test
    public void oneMediaItsLikersAndDeletingIt() {
        login(AVA);
        // getMediaInfo accepts both the suffixed id 2002_1001 and the bare 2002 used further down.
        ResponseMediaInfo info = succeed(c -> client().getMediaInfo("2002_1001", c));
        assertEquals("Flat white and a notebook #coffee", info.items.get(0).caption.text);
        assertEquals(1, info.items.get(0).commentCount);
        ResponseLikes likers = succeed(c -> client().getMediaLiker("2002", c));
        assertEquals(List.of("ben.okafor"), usernames(likers.users));
        assertEquals(1, likers.userCount);

        // A successful delete reports isDidDelete, drops the post from AVA's feed, and makes
        // getMediaInfo on it fail.
        ResponseDelete deleted = succeed(c -> client().deleteMedia("2002", Media.INSTAGRAM_MEDIA_TYPE_PHOTO, c));
        assertTrue(deleted.isDidDelete());
        assertEquals(List.of("2001", "2003"), feed("1001"));
        Error gone = failure(c -> client().getMediaInfo("2002", c));
        assertEquals("Media not found or unavailable", gone.message);
        // only the owner deletes
        ResponseDelete notMine = succeed(c -> client().deleteMedia("2004", Media.INSTAGRAM_MEDIA_TYPE_PHOTO, c));
        assertFalse(notMine.isDidDelete());
    }

    @Test
    public void uploadsBecomeMediaInTheFeed() throws Exception {
        login(BEN);
        File photo = File.createTempFile("photo", ".jpg");
        // ImageIO writes a real 4 by 3 JPEG to the temp file for the photo upload.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        File video = File.createTempFile("video", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0});

        Media[] uploaded = new Media[2];
        // Uploads report through an UploadListener rather than an ApiRequestCallback, so waitFor
        // polls the array slot the listener fills. Waiting for the photo before starting the video
        // fixes their order, which the feed check relies on: the video's pk must come before the
        // photo's.
        UploadHelper.uploadPhoto("85", "Fresh bread #market", photo.getPath(), listener(uploaded, 0));
        waitFor(() -> uploaded[0] != null);
        UploadHelper.uploadVideo(video, "Waves #harbour", 3000, 640, 640, listener(uploaded, 1));
        waitFor(() -> uploaded[1] != null);
        assertEquals("Fresh bread #market", uploaded[0].caption.text);
        assertEquals(Media.INSTAGRAM_MEDIA_TYPE_PHOTO, uploaded[0].mediaType);
        assertEquals(Media.INSTAGRAM_MEDIA_TYPE_VIDEO, uploaded[1].mediaType);
        // The 3000 passed to uploadVideo comes back as a videoDuration of 3.
        assertEquals(3f, uploaded[1].videoDuration, 0f);
        assertEquals(List.of(uploaded[1].pk, uploaded[0].pk), feed("1002").subList(0, 2));

        // a story: uploaded, configured to the reel, and kept out of the feed
        ResponseUploadPhoto story = succeed(c -> client().postUploadPhoto("70", photo.getPath(), c));
        UploadConfigurePhoto configure = new UploadConfigurePhoto();
        configure.uploadId = Integer.parseInt(story.uploadId);
        configure.caption = "Story";
        ResponseConfigureToReel reel = succeed(c -> client().postConfigureReel(false, configure, c));
        assertEquals("Story", reel.media.caption.text);
        // The reel media has a pk of its own but does not appear in BEN's feed.
        assertFalse(feed("1002").contains(reel.media.pk));
    }

    @Test
    public void anEditWithoutCropZoomGoesThroughAParcel() {
        // An Edit whose cropZoom was never set is written, the read position is rewound to 0, and
        // reading it back must give a null cropZoom again.
        Parcel parcel = Parcel.obtain();
        new Edit().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(Edit.CREATOR.createFromParcel(parcel).cropZoom);
        parcel.recycle();
    }

    /**
     * The failure path throws an AssertionError from the callback, so a failed upload shows up as
     * a test error rather than as a slot that is never filled.
     */
    private static UploadHelper.UploadListener listener(Media[] uploaded, int index) {
        return new UploadHelper.UploadListener() {
            @Override
            public void onUploadSuccess(String uploadId, Media media) {
                uploaded[index] = media;
            }

            @Override
            public void onUploadFailure(Error error) {
                throw new AssertionError("upload failed: " + error);
            }
        };
    }
}
