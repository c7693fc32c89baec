/*
 * Describes a video clip that Gson fills from JSON and Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same ten fields in one fixed
 * order, so a new field must go in at the same position in both.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Clip extends BaseEntity implements Serializable, Parcelable{

    @SerializedName("original_length")
    public double originalLength;
    @SerializedName("source_type")
    public String sourceType;
    @SerializedName("camera_position")
    public String cameraPosition;
    public String url;
    public int width;
    @SerializedName("trim_type")
    public int trimType;
    @SerializedName("cinema")
    public String cinema;
    /**
     * The JSON key length fills the field lenght; the parcel code uses that spelling too.
     */
    @SerializedName("length")
    public float lenght;
    public int height;
    @SerializedName("start_time")
    public int startTime;

    /**
     * No-arg constructor, so Gson and callers can build an empty clip.
     */
    public Clip() {
    }

    @Override
    public int describeContents() {
        // 0, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.width);
        dest.writeString(this.url);
        dest.writeInt(this.height);
        dest.writeFloat(this.lenght);
        dest.writeString(this.cinema);
        dest.writeDouble(this.originalLength);
        dest.writeString(this.sourceType);
        dest.writeInt(this.startTime);
        dest.writeInt(this.trimType);
        dest.writeString(this.cameraPosition);
    }

    /**
     * Reads in exactly the write order: width, url, height, length, cinema, original length,
     * source type, start time, trim type, camera position. A single swap shifts every later read
     * onto the wrong field.
     */
    protected Clip(Parcel in) {
        this.width = in.readInt();
        this.url = in.readString();
        this.height = in.readInt();
        this.lenght = in.readFloat();
        this.cinema = in.readString();
        this.originalLength = in.readDouble();
        this.sourceType = in.readString();
        this.startTime = in.readInt();
        this.trimType = in.readInt();
        this.cameraPosition = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild clips and arrays of clips from a
     * parcel.
     */
    public static final Parcelable.Creator<Clip> CREATOR = new Parcelable.Creator<Clip>() {
        @Override
        public Clip createFromParcel(Parcel source) {
            return new Clip(source);
        }

        @Override
        public Clip[] newArray(int size) {
            return new Clip[size];
        }
    };
}
