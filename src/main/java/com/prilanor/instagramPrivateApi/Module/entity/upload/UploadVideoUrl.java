/*
 * Describes a media upload request on top of the shared upload id, uuid and token: album flag,
 * media type, duration in milliseconds and pixel dimensions, all as ints. Gson maps the fields to
 * their snake_case keys. The Parcel layout places these five ints after the base fields, writing
 * mediaType before forAlbum even though forAlbum is declared first.
 */
package com.prilanor.instagramPrivateApi.Module.entity.upload;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class UploadVideoUrl extends UploadBase {

    /**
     * Typed as int, so the JSON carries a number for for_album rather than a boolean.
     */
    @SerializedName("for_album")
    public int forAlbum;
    @SerializedName("media_type")
    public int mediaType;
    /**
     * An int of milliseconds tops out at 2,147,483,647 ms, about 596 hours.
     */
    @SerializedName("upload_media_duration_ms")
    public int uploadMediaDurationMs;
    @SerializedName("upload_media_width")
    public int uploadMediaWidth;
    @SerializedName("upload_media_height")
    public int uploadMediaHeight;

    public UploadVideoUrl() {
    }

    /**
     * Reads the five ints in the writer's order, mediaType before forAlbum. Swapping only one side
     * would silently exchange their values, since both are ints.
     */
    protected UploadVideoUrl(Parcel in) {
        super(in);
        mediaType = in.readInt();
        forAlbum = in.readInt();
        uploadMediaDurationMs = in.readInt();
        uploadMediaWidth = in.readInt();
        uploadMediaHeight = in.readInt();
    }

    public static final Creator<UploadVideoUrl> CREATOR = new Creator<UploadVideoUrl>() {
        @Override
        public UploadVideoUrl createFromParcel(Parcel in) {
            return new UploadVideoUrl(in);
        }

        @Override
        public UploadVideoUrl[] newArray(int size) {
            return new UploadVideoUrl[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mediaType);
        dest.writeInt(forAlbum);
        dest.writeInt(uploadMediaDurationMs);
        dest.writeInt(uploadMediaWidth);
        dest.writeInt(uploadMediaHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getForAlbum() {
        return forAlbum;
    }

    public void setForAlbum(int forAlbum) {
        this.forAlbum = forAlbum;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getUploadMediaDurationMs() {
        return uploadMediaDurationMs;
    }

    public void setUploadMediaDurationMs(int uploadMediaDurationMs) {
        this.uploadMediaDurationMs = uploadMediaDurationMs;
    }

    public int getUploadMediaHeight() {
        return uploadMediaHeight;
    }

    public void setUploadMediaHeight(int uploadMediaHeight) {
        this.uploadMediaHeight = uploadMediaHeight;
    }

    public int getUploadMediaWidth() {
        return uploadMediaWidth;
    }

    public void setUploadMediaWidth(int uploadMediaWidth) {
        this.uploadMediaWidth = uploadMediaWidth;
    }

    @Override
    public String toString() {
        // Does not call super.toString(), so the upload id, uuid and token are left out of the
        // text.
        return "UploadVideoUrl{" +
                "forAlbum=" + forAlbum +
                ", mediaType=" + mediaType +
                ", uploadMediaDurationMs=" + uploadMediaDurationMs +
                ", uploadMediaWidth=" + uploadMediaWidth +
                ", uploadMediaHeight=" + uploadMediaHeight +
                '}';
    }
}
