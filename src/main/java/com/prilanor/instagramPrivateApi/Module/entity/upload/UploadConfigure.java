/*
 * Adds the caption, location flag, camera and edit settings that the photo and video configure
 * bodies share, serialized to JSON by Gson and to a Parcel. Its Parcel layout is the base fields
 * followed by the six fields here. The photo and video subclasses add their values after that, so
 * this class's read and write order is part of their layout too.
 */
package com.prilanor.instagramPrivateApi.Module.entity.upload;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Edit;

public class UploadConfigure extends UploadBase {

    //upload photoVideo
    @SerializedName("camera_position")
    public String cameraPosition;
    @SerializedName("_uid")
    public String uid;
    @SerializedName("waterfall_id")
    public String waterfallId;
    @SerializedName("caption")
    public String caption;
    @SerializedName("geotag_enabled")
    public boolean geotagEnabled;
    @SerializedName("edits")
    public Edit edit;

    public UploadConfigure() {
    }

    /**
     * Mirrors writeToParcel field for field. The boolean travels as one byte, and any non-zero
     * value reads back as true.
     */
    protected UploadConfigure(Parcel in) {
        super(in);
        uid = in.readString();
        waterfallId = in.readString();
        cameraPosition = in.readString();
        geotagEnabled = in.readByte() != 0;
        caption = in.readString();
        // The cast holds because writeToParcel stored edit with writeSerializable, which compiles
        // only because Edit is Serializable.
        edit = (Edit) in.readSerializable();
    }

    public static final Creator<UploadConfigure> CREATOR = new Creator<UploadConfigure>() {
        @Override
        public UploadConfigure createFromParcel(Parcel in) {
            return new UploadConfigure(in);
        }

        @Override
        public UploadConfigure[] newArray(int size) {
            return new UploadConfigure[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(uid);
        dest.writeString(waterfallId);
        dest.writeString(cameraPosition);
        // Encodes true as 1 and false as 0, matching the constructor's readByte() != 0.
        dest.writeByte((byte) (geotagEnabled ? 1 : 0));
        dest.writeString(caption);
        dest.writeSerializable(edit);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(String cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Edit getEdit() {
        return edit;
    }

    public void setEdit(Edit edit) {
        this.edit = edit;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWaterfallId() {
        return waterfallId;
    }

    public void setWaterfallId(String waterfallId) {
        this.waterfallId = waterfallId;
    }

    @Override
    public String toString() {
        // Starts with the UploadBase text, then adds this class's fields. geotagEnabled is not
        // included.
        return super.toString() + "UploadConfigure{" +
                "cameraPosition='" + cameraPosition + '\'' +
                ", uid='" + uid + '\'' +
                ", waterfallId='" + waterfallId + '\'' +
                ", caption='" + caption + '\'' +
                ", edit=" + edit +
                '}';
    }
}
