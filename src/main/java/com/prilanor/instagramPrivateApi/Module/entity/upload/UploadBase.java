/*
 * Holds the three values every upload request body here shares, mapped to JSON keys through Gson's
 * @SerializedName, and flattens them into an Android Parcel so subclasses can add their own fields
 * after them. Subclass Parcel constructors call this one first, and their writeToParcel calls this
 * one first, so these base fields always lead the stream.
 */
package com.prilanor.instagramPrivateApi.Module.entity.upload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.BaseEntity;

import java.io.Serializable;

public class UploadBase extends BaseEntity implements Serializable, Parcelable{

    @SerializedName("upload_id")
    public int uploadId;
    @SerializedName("_uuid")
    public String uuid;
    @SerializedName("_csrftoken")
    public String csrftoken;

    public UploadBase() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, an int and then the two strings. Reordering
     * one side alone shifts every later read, including the subclass fields that follow.
     */
    protected UploadBase(Parcel in) {
        uploadId = in.readInt();
        uuid = in.readString();
        csrftoken = in.readString();
    }

    public static final Creator<UploadBase> CREATOR = new Creator<UploadBase>() {
        @Override
        public UploadBase createFromParcel(Parcel in) {
            return new UploadBase(in);
        }

        @Override
        public UploadBase[] newArray(int size) {
            return new UploadBase[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uploadId);
        dest.writeString(uuid);
        dest.writeString(csrftoken);
    }
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCsrftoken() {
        return csrftoken;
    }

    public void setCsrftoken(String csrftoken) {
        this.csrftoken = csrftoken;
    }

    public int getUploadId() {
        return uploadId;
    }

    public void setUploadId(int uploadId) {
        this.uploadId = uploadId;
    }

    @Override
    public String toString() {
        // uploadId is printed inside quotes although it is an int.
        return "UploadBase{" +
                "csrftoken='" + csrftoken + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
