/*
 * Declares the HTTP endpoints as a Retrofit service interface. Each method's annotations give the
 * verb and path, and its parameters fill path segments, query strings, headers, form fields or a
 * raw body. Methods return a Retrofit Call, except three that return an RxJava Observable. Paths
 * starting with "/" resolve from the host root of the base URL, while the three account paths at
 * the top, written without one, are appended to the base URL's own path. The caller builds each
 * RequestBody, and this interface only forwards it.
 */
package com.prilanor.instagramPrivateApi.Instagram;

import com.prilanor.instagramPrivateApi.Module.response.ResponseComment;
import com.prilanor.instagramPrivateApi.Module.response.ResponseComments;
import com.prilanor.instagramPrivateApi.Module.response.ResponseDelete;
import com.prilanor.instagramPrivateApi.Module.response.ResponseDirectMessages;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFeeds;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFollow;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFollowers;
import com.prilanor.instagramPrivateApi.Module.response.ResponseFriendship;
import com.prilanor.instagramPrivateApi.Module.response.ResponseInbox;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLiked;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLikes;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLogin;
import com.prilanor.instagramPrivateApi.Module.response.ResponseLogout;
import com.prilanor.instagramPrivateApi.Module.response.ResponseManyFriendship;
import com.prilanor.instagramPrivateApi.Module.response.ResponseMediaInfo;
import com.prilanor.instagramPrivateApi.Module.response.ResponseNews;
import com.prilanor.instagramPrivateApi.Module.response.ResponseSearchPlace;
import com.prilanor.instagramPrivateApi.Module.response.ResponseSearchUser;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTag;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTags;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTopSearch;
import com.prilanor.instagramPrivateApi.Module.response.ResponseTwoFactorLogin;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUnLike;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUser;
import com.prilanor.instagramPrivateApi.Module.response.ResponseUserGroups;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseConfigureToReel;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadPhoto;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadVideo;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadVideoUrl;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface InstagramPrivateApiServer {
    /**
     * The two-factor steps and login take a prebuilt body, and both two-factor methods parse into
     * the same response type.
     */
    @POST("api/v1/accounts/send_two_factor_login_sms/")
    Call<ResponseTwoFactorLogin> sendTwoFactorLoginSms(@Body RequestBody body);

    @POST("api/v1/accounts/two_factor_login/")
    Call<ResponseTwoFactorLogin> loginWithTwoFactor(@Body RequestBody body);

    @POST("api/v1/accounts/login/")
    Call<ResponseLogin> login(@Body RequestBody requestBodyData);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null maxId or phoneId
     * sends no such parameter at all.
     */
    @GET("/api/v1/feed/user/{userId}/")
    Call<ResponseFeeds> getUserFeed(@Path("userId") String userId, @Query("max_id") String maxId, @Query("phone_id") String phoneId);

    @GET("/api/v1/feed/location/{locationId}/")
    Call<ResponseFeeds> getLocationFeed(@Path("locationId") String locationId);

    /**
     * The feed queries share the max_id, rank_token and ranked_content parameters. ranked_content
     * is a Boolean object, so passing null omits it instead of sending false.
     */
    @GET("/api/v1/feed/popular/")
    Call<ResponseFeeds> getPopularFeed(@Query("people_teaser_supported") String peopleTeaserSupported,
                                       @Query("max_id") String maxId, @Query("rank_token") String rank_token, @Query("ranked_content") Boolean ranked_content);

    @GET("/api/v1/feed/tag/{tagName}/")
    Call<ResponseFeeds> getTagFeed(@Path("tagName") String tagName, @Query("max_id") String maxId,
                                   @Query("rank_token") String rank_token, @Query("ranked_content") Boolean ranked_content);

    @GET("/api/v1/feed/timeline/")
    Call<ResponseFeeds> getTimeline(@Query("max_id") String maxId,
                                    @Query("rank_token") String rank_token, @Query("ranked_content") Boolean ranked_content);

    @GET("/api/v1/usertags/{userId}/feed/")
    Call<ResponseFeeds> getUserTagsFeed(@Path("userId") String userId, @Query("max_id") String maxId,
                                        @Query("rank_token") String rank_token, @Query("ranked_content") Boolean ranked_content);

    @GET("/api/v1/feed/liked/")
    Call<ResponseFeeds> getMyLikedFeed(@Query("max_id") String maxId,
                                       @Query("rank_token") String rank_token, @Query("ranked_content") Boolean ranked_content);

    @POST("/api/v1/accounts/logout/")
    Call<ResponseLogout> onLogout(@Body RequestBody data);

    @GET("/api/v1/friendships/show/{userId}/")
    Call<ResponseFriendship> getUserFriendship(@Path("userId") String userId);

    /**
     * Followers and following share one response type and both page through results by max_id.
     */
    @GET("/api/v1/friendships/{userId}/followers/")
    Call<ResponseFollowers> getUserFollowers(@Path("userId") String userId,
                                             @Query("max_id") String maxUserId, @Query("rank_token") String rank_token);

    @GET("/api/v1/friendships/{userId}/following/")
    Call<ResponseFollowers> getUserFollowing(@Path("userId") String userId,
                                             @Query("max_id") String maxUserId, @Query("rank_token") String rank_token);

    /**
     * The id lookup is declared twice on the same path, once as a Call and once as an Observable,
     * and a third method resolves a user by name.
     */
    @GET("/api/v1/users/{userId}/info/")
    Call<ResponseUser> getUserInfoById(@Path("userId") String userId);

    @GET("/api/v1/users/{username}/usernameinfo/")
    Call<ResponseUser> getUserInfoByName(@Path("username") String username);

    @GET("/api/v1/users/{userId}/info/")
    Observable<ResponseUser> getUserInfoByIdObservable(@Path("userId") String userId);

    /**
     * The private and public switches take no parameters and no body. set_public is exposed as an
     * Observable rather than a Call.
     */
    @POST("/api/v1/accounts/set_private/")
    Call<ResponseUser> postAccountSetPrivate();

    @POST("/api/v1/accounts/set_public/")
    Observable<ResponseUser> postAccountSetPublic();

    @GET("/api/v1/news/inbox/?")
    Call<ResponseInbox> getMyInbox();

    @GET("/api/v1/news/")
    Call<ResponseNews> getMyNews();

    /**
     * Here ranked_content is a String, unlike the Boolean used by the feed methods.
     */
    @GET("/api/v1/direct_share/inbox/")
    Call<ResponseDirectMessages> getDirectMessages(@Query("ranked_content") String rank_content);

    /**
     * Both comment methods use the same path; the second adds max_id to request later pages.
     */
    @GET("/api/v1/media/{mediaId}/comments/")
    Call<ResponseComments> getMediaComments(@Path("mediaId") String mediaId);

    @GET("/api/v1/media/{mediaId}/comments/")
    Call<ResponseComments> getMoreMediaComments(@Path("mediaId") String mediaId, @Query("max_id") String maxId);

    @GET("/api/v1/media/{mediaId}/info/")
    Call<ResponseMediaInfo> getMediaInfo(@Path("mediaId") String mediaId);

    /**
     * Each map entry becomes a query parameter. Retrofit rejects a null map, key or value with an
     * IllegalArgumentException.
     */
    @GET("/api/v1/media/{mediaId}/likers/")
    Call<ResponseLikes> getMediaLiker(@Path("mediaId") String mediaId, @QueryMap Map<String, String> params);

    @GET("/api/v1/tags/{tagName}/info/")
    Call<ResponseTag> getTagInfo(@Path("tagName") String tagName);

    /**
     * Follow, unfollow, like, unlike, comment and block calls put the user or media id in the path
     * and carry the rest of the request in the body.
     */
    @POST("/api/v1/friendships/create/{userId}/")
    Call<ResponseFollow> onFollow(@Path("userId") String userId, @Body RequestBody data);

    @POST("/api/v1/friendships/destroy/{userId}/")
    Call<ResponseFollow> unFollow(@Path("userId") String userId, @Body RequestBody data);

    @POST("/api/v1/media/{mediaId}/unlike/")
    Call<ResponseUnLike> unLikeMedia(@Path("mediaId") String mediaId, @Body RequestBody data);

    /**
     * The fixed query string in the path is sent with every like, alongside the media id.
     */
    @POST("/api/v1/media/{mediaId}/like/?d=0&src=timeline")
    Call<ResponseLiked> onLikeMedia(@Path("mediaId") String mediaId, @Body RequestBody data);

    @POST("/api/v1/media/{mediaId}/comment/")
    Call<ResponseComment> postMediaComment(@Path("mediaId") String mediaId, @Body RequestBody data);

    @POST("/api/v1/media/{mediaId}/comment/bulk_delete/")
    Call<ResponseComment> postMediaUnComment(@Path("mediaId") String mediaId, @Body RequestBody data);

    /**
     * This POST sends all of its parameters in the URL through the map, and declares no body
     * parameter.
     */
    @POST("/api/v1/discover/ayml/")
    Call<ResponseUserGroups> getPopularUser(@QueryMap Map<String, String> params);

    /**
     * The search endpoints take all their options as a query map, and user search exists both as a
     * Call and as an Observable.
     */
    @GET("/api/v1/fbsearch/topsearch/")
    Call<ResponseTopSearch> topSearch(@QueryMap Map<String, String> params);

    @GET("/api/v1/tags/search/")
    Call<ResponseTags> searchTag(@QueryMap Map<String, String> params);

    @GET("/api/v1/users/search/")
    Call<ResponseSearchUser> searchUser(@QueryMap Map<String, String> params);

    @GET("/api/v1/users/search/")
    Observable<ResponseSearchUser> searchUserObservable(@QueryMap Map<String, String> params);

    @GET("/api/v1/fbsearch/places/")
    Call<ResponseSearchPlace> searchPlaceByName(@QueryMap Map<String, String> params);

    @POST("/api/v1/friendships/show_many/")
    Call<ResponseManyFriendship> getUsersFriendship(@Body RequestBody data);

    @POST("/api/v1/friendships/block/{userId}/")
    Call<ResponseFollow> postUserBlock(@Path("userId") String userId, @Body RequestBody body);

    @POST("/api/v1/friendships/unblock/{userId}/")
    Call<ResponseFollow> postUserUnBlock(@Path("userId") String userId, @Body RequestBody body);

    /**
     * The media type goes in the query, while the body carries the rest of the request.
     */
    @POST("/api/v1/media/{mediaId}/delete/")
    Call<ResponseDelete> deleteMedia(@Path("mediaId") String mediaId, @Query("media_type") String media_type, @Body RequestBody data);

    /**
     * The whole upload, including the file, is one caller-built body.
     */
    @POST("/api/v1/upload/photo/")
    Call<ResponseUploadPhoto> postUploadPhoto(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/api/v1/media/configure/")
    Call<ResponseConfigureToReel> postConfigureMedia(@Query("is_video")int isVideo,@FieldMap HashMap<String, String> data);

    /**
     * Reel configuration takes a raw body plus a video query string rather than form fields.
     */
    @POST("/api/v1/media/configure_to_reel/")
    Call<ResponseConfigureToReel> postConfigureToReel(@Query("video") String video, @Body RequestBody data);

    /**
     * This form-encoded request asks for the video upload URLs, which the response lists as
     * VideoUploadUrl entries.
     */
    @FormUrlEncoded
    @POST("/api/v1/upload/video/")
    Call<ResponseUploadVideoUrl> postUploadVideoUrl(@FieldMap Map<String, String> requestBody);

    @POST
    Call<ResponseUploadVideo> postUploadVideo(@Url String videoUploadUrl,
                                              @Header("job") String job, @Header("Session-ID") String session_id,
                                              @Header("Content-Type") String contentType,
                                              @Header("Content-Disposition") String disposition, @Body RequestBody body);
}
