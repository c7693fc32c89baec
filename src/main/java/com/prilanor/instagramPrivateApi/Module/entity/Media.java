/*
 * Models one feed item as parsed by Gson, covering photos, videos and multi-item carousels, which
 * mediaType tells apart. Video renditions are chosen the same way as image candidates: the list is
 * sorted in place, and the first, middle or last entry is cached on first request. getCoverImage
 * picks which image set to show, switching to the first carousel child for multi-item posts.
 * Parcel support flattens every field, including nested media, users and the three cached video
 * picks, in one fixed order that the Parcel constructor must read back exactly.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class Media implements Parcelable {
    @SerializedName("code")
    public String code;
    @SerializedName("client_cache_key")
    public String clientCacheKey;
    @SerializedName("filter_type")
    public int filterType;
    @SerializedName("id")
    public String identifier;
    /**
     * Boxed Double, so an absent key stays null; it is parcelled with writeValue so that null
     * survives the round trip.
     */
    @SerializedName("device_timestamp")
    public Double deviceTimestamp;
    @SerializedName("media_type")
    public int mediaType;
    @SerializedName("image_versions2")
    public ImageVersion2 imageVersions2;
    @SerializedName("video_versions")
    public ArrayList<Video> videoVersions;
    @SerializedName("organic_tracking_token")
    public String organicTrackingToken;
    @SerializedName("has_liked")
    public boolean hasLiked;
    @SerializedName("likers")
    public ArrayList<User> likers;
    @SerializedName("user")
    public User user;
    @SerializedName("photo_of_you")
    public boolean photoOfYou;
    @SerializedName("caption")
    public Comment caption;
    @SerializedName("caption_is_edited")
    public boolean captionIsEdited;
    @SerializedName("comments")
    public ArrayList<Comment> comments;
    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("lat")
    public double lat;//latitude
    @SerializedName("lng")
    public double lng;//longitude
    @SerializedName("location")
    public Location location;
    @SerializedName("taken_at")
    public long takenAt;
    @SerializedName("has_more_comments")
    public boolean hasMoreComments;
    @SerializedName("like_count")
    public int likeCount;
    @SerializedName("pk")
    public String pk;
    @SerializedName("flow_ads")
    public boolean ads;
    @SerializedName("video_duration")
    public float videoDuration;
    @SerializedName("has_audio")
    public boolean hasAudio;//video has audio
    @SerializedName("view_count")
    public int viewCount;
    @SerializedName("usertags")
    public UserTagsIn usertags;
    @SerializedName("carousel_parent_id")
    public String carouselParentId;
    /**
     * Child items of a multi-item post; getCoverImage reads element 0 when mediaType is 8.
     */
    @SerializedName("carousel_media")
    public ArrayList<Media> carouselMedia;

    /**
     * Plain strings rather than User objects, parcelled as a string list.
     */
    @SerializedName("top_likers")
    public ArrayList<String> topLikers;

    @SerializedName("preview_comments")
    public ArrayList<Comment> previewComments;
    @SerializedName("max_num_visible_preview_comments")
    public int maxNumVisiblePreviewComments;

    private Video mVideoHighResolution;
    private Video mVideoLowResolution;
    private Video mVideoThumbnailResolution;

    /**
     * Sorts videoVersions in place with Video's natural ordering, so the list order that gets
     * parcelled changes once any video getter has run.
     */
    private void sortVideoBySize() {
        if (videoVersions == null || videoVersions.isEmpty()) return;
        Collections.sort(videoVersions);
    }

    /**
     * Returns the first element after sorting and caches it on the first call with a non-empty
     * list; a null or empty list returns null and caches nothing, so a later call tries again.
     */
    public Video getHighResolutionVideo() {
        if (mVideoHighResolution == null && videoVersions != null && !videoVersions.isEmpty()) {
            sortVideoBySize();
            mVideoHighResolution = videoVersions.get(0);
        }

        return mVideoHighResolution;
    }

    public Video getLowResolutionVideo() {
        if (mVideoLowResolution == null && videoVersions != null && !videoVersions.isEmpty()) {
            sortVideoBySize();
            // Integer middle: 3 versions give index 1, 2 versions also give index 1, and 1 version
            // gives index 0. The bounds test holds for any non-empty list.
            int index = videoVersions.size() / 2;
            if (index >= 0 && index < videoVersions.size()) {
                mVideoLowResolution = videoVersions.get(index);
            }
        }

        return mVideoLowResolution;
    }

    public Video getThumbnailResolutionVideo() {
        if (mVideoThumbnailResolution == null && videoVersions != null && !videoVersions.isEmpty()) {
            sortVideoBySize();
            // Returns the last element after sorting; with a single version, the high, low and
            // thumbnail picks all resolve to the same object.
            mVideoThumbnailResolution = videoVersions.get(videoVersions.size() - 1);
        }

        return mVideoThumbnailResolution;
    }

    /**
     * For mediaType 8 the cover comes from the first carousel child's image set rather than this
     * item's own imageVersions2; every other type uses its own set.
     */
    public ImageVersion2 getCoverImage() {
        return mediaType == INSTAGRAM_MEDIA_TYPE_MULTIPLE ? carouselMedia.get(0).imageVersions2 : imageVersions2;
    }

    /**
     * Values of mediaType; only MULTIPLE changes behaviour in this class.
     */
    public static final int INSTAGRAM_MEDIA_TYPE_PHOTO = 1;
    public static final int INSTAGRAM_MEDIA_TYPE_VIDEO = 2;
    public static final int INSTAGRAM_MEDIA_TYPE_MULTIPLE = 8;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is a contract with the Parcel constructor below; a new field needs
        // its write and its matching read placed at the same position in both.
        dest.writeString(this.identifier);
        dest.writeString(this.pk);
        dest.writeLong(this.takenAt);
        dest.writeSerializable(this.caption);
        dest.writeList(this.comments);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.viewCount);
        dest.writeString(this.code);
        dest.writeInt(this.likeCount);
        // Each boolean travels as one byte, written as 1 for true, and any non-zero byte is read
        // back as true.
        dest.writeByte(this.hasLiked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.photoOfYou ? (byte) 1 : (byte) 0);
        dest.writeString(this.organicTrackingToken);
        dest.writeString(this.clientCacheKey);
        dest.writeInt(this.mediaType);
        dest.writeValue(this.deviceTimestamp);
        dest.writeByte(this.captionIsEdited ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.usertags);
        // The nested image set goes through ImageVersion2's own Parcelable code, which also
        // carries its cached picks.
        dest.writeParcelable(this.imageVersions2, flags);
        // writeTypedList recurses into Media for carousel children; the reader rebuilds them with
        // createTypedArrayList and this class's CREATOR.
        dest.writeTypedList(this.carouselMedia);
        dest.writeList(this.videoVersions);
        dest.writeByte(this.hasMoreComments ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.likers);
        dest.writeParcelable(this.user, flags);
        // lng is written before lat, and the constructor reads lng first to match.
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        dest.writeInt(this.filterType);
        dest.writeParcelable(this.location, flags);
        dest.writeByte(this.ads ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasAudio ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.videoDuration);
        dest.writeStringList(this.topLikers);
        dest.writeList(this.previewComments);
        dest.writeInt(this.maxNumVisiblePreviewComments);
        dest.writeString(this.carouselParentId);
        // The cached video picks are carried as Serializable, so a restored item keeps picks made
        // before it was parcelled.
        dest.writeSerializable(this.mVideoHighResolution);
        dest.writeSerializable(this.mVideoLowResolution);
        dest.writeSerializable(this.mVideoThumbnailResolution);
    }

    public Media() {
    }

    protected Media(Parcel in) {
        this.identifier = in.readString();
        this.pk = in.readString();
        this.takenAt = in.readLong();
        this.caption = (Comment) in.readSerializable();
        // readList fills an existing list, so an empty one is created before each such read.
        this.comments = new ArrayList<Comment>();
        in.readList(this.comments, Comment.class.getClassLoader());
        this.commentCount = in.readInt();
        this.viewCount = in.readInt();
        this.code = in.readString();
        this.likeCount = in.readInt();
        this.hasLiked = in.readByte() != 0;
        this.photoOfYou = in.readByte() != 0;
        this.organicTrackingToken = in.readString();
        this.clientCacheKey = in.readString();
        this.mediaType = in.readInt();
        // readValue gives back null when the timestamp was null at write time.
        this.deviceTimestamp = (Double) in.readValue(Double.class.getClassLoader());
        this.captionIsEdited = in.readByte() != 0;
        this.usertags = (UserTagsIn) in.readSerializable();
        this.imageVersions2 = in.readParcelable(ImageVersion2.class.getClassLoader());
        // createTypedArrayList allocates its own list, unlike the readList calls that need one
        // created first.
        this.carouselMedia = in.createTypedArrayList(Media.CREATOR);
        this.videoVersions = new ArrayList<Video>();
        in.readList(this.videoVersions, Video.class.getClassLoader());
        this.hasMoreComments = in.readByte() != 0;
        this.likers = in.createTypedArrayList(User.CREATOR);
        this.user = in.readParcelable(User.class.getClassLoader());
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.filterType = in.readInt();
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.ads = in.readByte() != 0;
        this.hasAudio = in.readByte() != 0;
        this.videoDuration = in.readFloat();
        this.topLikers = in.createStringArrayList();
        this.previewComments = new ArrayList<Comment>();
        in.readList(this.previewComments, Comment.class.getClassLoader());
        this.maxNumVisiblePreviewComments = in.readInt();
        this.carouselParentId = in.readString();
        this.mVideoHighResolution = (Video) in.readSerializable();
        this.mVideoLowResolution = (Video) in.readSerializable();
        this.mVideoThumbnailResolution = (Video) in.readSerializable();
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
