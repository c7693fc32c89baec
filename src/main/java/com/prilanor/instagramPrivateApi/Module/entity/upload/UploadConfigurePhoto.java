/*
 * Adds the capture metadata of a photo to the shared configure body: source type, original and
 * digitized time strings, scene capture type and scene type. Gson writes each field under its
 * @SerializedName key. The Parcel layout puts these five values, ints and strings in a fixed
 * order, after everything UploadConfigure writes.
 */
package com.prilanor.instagramPrivateApi.Module.entity.upload;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class UploadConfigurePhoto extends UploadConfigure {

    /**
     * An int here, while UploadConfigureVideo maps the same source_type key to a String, so the
     * two bodies emit different JSON types for it.
     */
    @SerializedName("source_type")
    public int sourceType;
    @SerializedName("date_time_original")
    public String dateTimeOriginal;
    @SerializedName("date_time_digitized")
    public String dateTimeDigitized;
    @SerializedName("scene_capture_type")
    public String sceneCaptureType;
    @SerializedName("scene_type")
    public int sceneType;

    public UploadConfigurePhoto() {
    }

    /**
     * super(in) must run first because the parent fields sit earlier in the Parcel. The five reads
     * then follow the write order exactly.
     */
    protected UploadConfigurePhoto(Parcel in) {
        super(in);
        sourceType = in.readInt();
        dateTimeOriginal = in.readString();
        dateTimeDigitized = in.readString();
        sceneCaptureType = in.readString();
        sceneType = in.readInt();
    }

    public static final Creator<UploadConfigurePhoto> CREATOR = new Creator<UploadConfigurePhoto>() {
        @Override
        public UploadConfigurePhoto createFromParcel(Parcel in) {
            return new UploadConfigurePhoto(in);
        }

        @Override
        public UploadConfigurePhoto[] newArray(int size) {
            return new UploadConfigurePhoto[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the parent first keeps this class's values at the end, where the Parcel
        // constructor expects them.
        super.writeToParcel(dest, flags);
        dest.writeInt(sourceType);
        dest.writeString(dateTimeOriginal);
        dest.writeString(dateTimeDigitized);
        dest.writeString(sceneCaptureType);
        dest.writeInt(sceneType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getDateTimeOriginal() {
        return dateTimeOriginal;
    }

    public void setDateTimeOriginal(String dateTimeOriginal) {
        this.dateTimeOriginal = dateTimeOriginal;
    }

    public String getDateTimeDigitized() {
        return dateTimeDigitized;
    }

    public void setDateTimeDigitized(String dateTimeDigitized) {
        this.dateTimeDigitized = dateTimeDigitized;
    }

    public String getSceneCaptureType() {
        return sceneCaptureType;
    }

    public void setSceneCaptureType(String sceneCaptureType) {
        this.sceneCaptureType = sceneCaptureType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    @Override
    public String toString() {
        // Adds only sourceType after the parent text. The date and scene fields are not printed.
        return super.toString() + "UploadConfigurePhoto{" +
                "sourceType=" + sourceType +
                '}';
    }
}
