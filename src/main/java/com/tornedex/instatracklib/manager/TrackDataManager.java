/*
 * Pages through a user's feed with the private client, then runs loadLikes and loadComment for
 * each media, and writes everything to Realm. Each feed page and each media adds an entry to
 * loadingIdList, and checkFinish removes it. The final user-statistics transaction starts only
 * when the list is empty. Followers and followings load separately: each page is saved in an async
 * transaction, and the commit requests the next page. A failed request reports to the listener
 * without calling checkFinish.
 */
package com.tornedex.instatracklib.manager;

import android.text.TextUtils;
import android.util.Log;

import com.prilanor.instagramPrivateApi.Handlers.ApiCall;
import com.prilanor.instagramPrivateApi.Handlers.ApiRequestCallback;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Module.entity.Comment;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.entity.User;
import com.prilanor.instagramPrivateApi.Module.response.ResponseComments;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFeeds;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFollowers;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLikes;
import com.tornedex.instatracklib.model.RealmCommentFactory;
import com.tornedex.instatracklib.model.RealmLikeFactory;
import com.tornedex.instatracklib.model.RealmMediaFactory;
import com.tornedex.instatracklib.model.RealmUser;
import com.tornedex.instatracklib.model.RealmUserFactory;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * Loads the user's feed, then each media's likers and commenters, into Realm, and reports once
 * every requested feed page and every started media has finished. One shared instance, whose
 * counters and lists are never reset.
 */
public class TrackDataManager {
    /**
     * Once set, getInstance ignores its arguments until realse clears this.
     */
    private static TrackDataManager mTrackDataManager;
    /**
     * Upper bound on feed items processed, summed over all pages.
     */
    private int mMaxLoadFeedCount;

    private InstagramPrivateClient mInstagramPrivateClient;


    // ids of media whose likes/comments are still loading, and max ids of feed pages still loading
    private ArrayList<String> loadingIdList = new ArrayList<>();
    /**
     * Every fetched item, including those after the limit in the page that hit it; returned by
     * getLoadedMedia.
     */
    private ArrayList<Media> loadedMedia = new ArrayList<>();
    /**
     * Used for direct writes by the media, like and comment factories and for every
     * executeTransactionAsync call.
     */
    private Realm mRealm;
    //feeds
    private int currentFeedCount;
    //follower
    private int currentFollowerCount;
    //following
    private int currentFollowingCount;

    /**
     * The empty max id requests the first page, and that empty string is the first entry in
     * loadingIdList. A second call on the same instance starts from the old currentFeedCount.
     */
    public void loadViewData(String currentUserId, final LoadDataListener loadDataListener) {
        loadFeed(currentUserId, "", loadDataListener);
    }


    private TrackDataManager(InstagramPrivateClient instagramPrivateClient, Realm realm, int maxLimitFeedCount) {
        this.mInstagramPrivateClient = instagramPrivateClient;
        this.mRealm = realm;
        this.mMaxLoadFeedCount = maxLimitFeedCount;
    }

    /**
     * When an instance already exists, a different client, Realm or limit passed here has no
     * effect.
     */
    public static TrackDataManager getInstance(InstagramPrivateClient instagramPrivateClient, Realm realm, int maxLimitFeedCount) {
        if (mTrackDataManager == null) {
            mTrackDataManager = new TrackDataManager(instagramPrivateClient, realm, maxLimitFeedCount);
        }
        return mTrackDataManager;
    }

    /**
     * The next getInstance then builds a fresh instance with empty lists and zero counters.
     */
    public static void realse() {
        mTrackDataManager = null;
    }

    /**
     * The max id is added before the request. The next page's id and this page's media pks are
     * added before this page calls checkFinish, so the count cannot hit zero between pages. Page
     * one with two items and more available: the list is "", "n1", pk1, pk2, and removing ""
     * leaves 3.
     */
    private void loadFeed(final String userId, final String maxId, final LoadDataListener loadDataListener) {
        loadingIdList.add(maxId);
        mInstagramPrivateClient.getUserFeed(String.valueOf(userId), maxId, new ApiRequestCallback<ResponseFeeds>() {
            @Override
            public void onSuccess(ResponseFeeds responseFeeds, ApiCall apiCall) {
                // A null list counts as zero items in the limit test.
                ArrayList<Media> items = responseFeeds.items;
                // The next page is requested before this page is handled, unless this page
                // reaches mMaxLoadFeedCount.
                if (responseFeeds.moreAvailable && currentFeedCount + (items == null ? 0 : items.size()) < mMaxLoadFeedCount) {
                    loadFeed(userId, responseFeeds.nextMaxId, loadDataListener);
                }
                // An empty or null page still reaches checkFinish, so its id is removed.
                if (items != null && !items.isEmpty()) {
                    loadedMedia.addAll(items);
                    for (int i = 0; i < items.size(); i++) {
                        currentFeedCount++;
                        final Media media = items.get(i);
                        // Stays pending through likes and every comment page; only the last
                        // comment page releases it.
                        loadingIdList.add(media.pk);
                        // The media row is written before its likes are fetched.
                        RealmMediaFactory.createRealmMediaFromInsta(media, mRealm);
                        loadLikes(media, loadDataListener);
                        // With limit 20, 15 items counted and a page of 10: no next page is
                        // requested (15 + 10 is not < 20), and the loop handles 5 items and stops
                        // at 20.
                        if (currentFeedCount >= mMaxLoadFeedCount) {
                            break;
                        }
                    }
                }
                // The page is done once its media are recorded as pending.
                checkFinish(maxId, loadDataListener);
            }

            @Override
            public void onFailure(Error error, ApiCall apiCall) {
                // The page's max id stays in loadingIdList after a failure.
                if (loadDataListener != null) {
                    loadDataListener.onFailure(error);
                }
            }
        });
    }


    /**
     * 加载评论
     *
     * @param mediaId
     * @param nextMaxId
     */

    private void loadComment(final String mediaId, String nextMaxId, final LoadDataListener loadDataListener) {
        // Each page is stored first. The next page is then requested with nextMaxId, or the last
        // page releases the media id through checkFinish.
        mInstagramPrivateClient.getMediaComment(mediaId, nextMaxId, new ApiRequestCallback<ResponseComments>() {

            @Override
            public void onSuccess(ResponseComments responseComments, ApiCall apiCall) {
                ArrayList<Comment> comments = responseComments.comments;
                // Pages stored here remain even if a later comment request fails.
                RealmCommentFactory.addCommentListToRealm(mRealm, mediaId, comments);
                if (responseComments.hasMoreComments) {
                    loadComment(mediaId, responseComments.nextMaxId, loadDataListener);
                } else {
                    checkFinish(mediaId, loadDataListener);
                }

            }

            @Override
            public void onFailure(Error error, ApiCall apiCall) {
                if (loadDataListener != null) {
                    loadDataListener.onFailure(error);
                }
            }
        });
    }

    /**
     * 获取图片的点赞齐
     */
    private void loadLikes(final Media media, final LoadDataListener loadDataListener) {
        // One liker request per media, with no paging; success moves to the first comment page
        // with an empty max id.
        mInstagramPrivateClient.getMediaLiker(media.pk, new ApiRequestCallback<ResponseLikes>() {
            @Override
            public void onSuccess(ResponseLikes responseLikes, ApiCall apiCall) {
                ArrayList<User> likes = responseLikes.users;
                RealmLikeFactory.addLikerToRealm(mRealm, media, likes);
                // The media's pk is still pending here.
                loadComment(media.pk, "", loadDataListener);
            }

            @Override
            public void onFailure(Error error, ApiCall apiCall) {
                if (loadDataListener != null) {
                    loadDataListener.onFailure(error);
                }
            }
        });
    }


    /**
     * Removes one occurrence of the media or page id; an unknown id changes nothing. When no ids
     * remain, per-user counts and relations are recomputed in one background transaction.
     */
    public void checkFinish(final String currentFeedId, final LoadDataListener loadDataListener) {
        // ArrayList.remove(Object) drops the first equal entry, so duplicate pks or max ids each
        // need their own call.
        loadingIdList.remove(currentFeedId);
        int runningTaskCount = loadingIdList.size();
        Log.d("aaa", "runningTaskCount:" + runningTaskCount);
        if (runningTaskCount == 0) {
            // Runs only when the list has just become empty. The listener hears onSuccessful after
            // the commit, and a Realm error arrives as an Error with code 0 and the exception
            // message.
            mRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmUserFactory.updateAllUserCommentCount(realm);
                    RealmUserFactory.updateAllUserLikeCount(realm);
                    RealmUserFactory.updateAllUserViewCount(realm);
                    RealmUserFactory.updateRelation(realm);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    if (loadDataListener != null) {
                        loadDataListener.onSuccessful();
                    }
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    if (loadDataListener != null) {
                        loadDataListener.onFailure(new Error(0, error.getLocalizedMessage()));
                    }
                }
            });
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see items added by later pages.
     */
    public ArrayList<Media> getLoadedMedia() {
        return loadedMedia;
    }

    /**
     * For the feed load, onFailure can arrive once per failed request, and onSuccessful only after
     * every pending id is released.
     */
    public interface LoadDataListener {
        void onSuccessful();

        void onFailure(Error error);
    }

    /**
     * Each follower is marked followed-by with its update time stamped now. Paging stops when
     * nextMaxId is empty or currentFollowerCount reaches limitCount. The count accumulates across
     * calls: with limit 500 and pages of 200, totals 200 and 400 continue and 600 stops.
     */
    public void loadFollower(final String currentUserId, final String nextMaxId, final int limitCount, final LoadDataListener loadDataListener) {
        mInstagramPrivateClient.getUserFollowers(currentUserId, nextMaxId, new ApiRequestCallback<ResponseFollowers>() {
            @Override
            public void onSuccess(final ResponseFollowers responseFollowers, ApiCall call) {
                // Counted before the write, so users from a failed write are included.
                currentFollowerCount += responseFollowers.users.size();
                final ArrayList<User> users = responseFollowers.users;
                // The write runs in the background; the next page or onSuccessful follows its
                // commit, and a failed write reaches the listener as an Error with code 0.
                mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (User user : users) {
                            RealmUser realmUser = RealmUserFactory.createRealmUserFromInsta(realm, user);
                            realmUser.setFollowBy(true);
                            realmUser.setFollowByUpdateTime(RealmUserFactory.getCurrentDate());
                            // Zero means never stamped, so only the first sighting sets the create
                            // time.
                            if (realmUser.getFollowByCreateTime() == 0) {
                                realmUser.setFollowByCreateTime(RealmUserFactory.getCurrentDate());
                            }
                            // copyToRealmOrUpdate replaces a stored object with the same primary
                            // key.
                            realm.copyToRealmOrUpdate(realmUser);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (!TextUtils.isEmpty(responseFollowers.nextMaxId) && currentFollowerCount < limitCount) {
                            loadFollower(currentUserId, responseFollowers.nextMaxId, limitCount, loadDataListener);
                        } else {
                            if (loadDataListener != null) {
                                loadDataListener.onSuccessful();
                            }
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (loadDataListener != null) {
                            loadDataListener.onFailure(new Error(0, error.getLocalizedMessage()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Error error, ApiCall call) {
                if (loadDataListener != null) {
                    loadDataListener.onFailure(error);
                }
            }
        });
    }

    /**
     * Same flow as loadFollower, but for users this account follows, setting the following flags.
     */
    public void loadFollowing(final String currentUserId, final String nextMaxId, final int limitCount, final LoadDataListener loadDataListener) {
        mInstagramPrivateClient.getUserFollowering(currentUserId, nextMaxId, new ApiRequestCallback<ResponseFollowers>() {
            @Override
            public void onSuccess(final ResponseFollowers responseFollowers, ApiCall call) {
                currentFollowingCount += responseFollowers.users.size();
                final ArrayList<User> users = responseFollowers.users;
                mRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (User user : users) {
                            RealmUser realmUser = RealmUserFactory.createRealmUserFromInsta(realm, user);
                            realmUser.setFollowing(true);
                            realmUser.setFollowingUpdateTime(RealmUserFactory.getCurrentDate());
                            if (realmUser.getFollowingCreateTime() == 0) {
                                realmUser.setFollowingCreateTime(RealmUserFactory.getCurrentDate());
                            }
                            realm.copyToRealmOrUpdate(realmUser);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Unlike loadFollower, bigList decides whether another page exists, and
                        // nextMaxId is passed on unchecked.
                        if (responseFollowers.bigList && currentFollowingCount < limitCount) {
                            loadFollowing(currentUserId, responseFollowers.nextMaxId, limitCount, loadDataListener);
                        } else {
                            if (loadDataListener != null) {
                                loadDataListener.onSuccessful();
                            }
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        if (loadDataListener != null) {
                            loadDataListener.onFailure(new Error(0, error.getLocalizedMessage()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Error error, ApiCall call) {
                if (loadDataListener != null) {
                    loadDataListener.onFailure(error);
                }
            }
        });
    }
}
