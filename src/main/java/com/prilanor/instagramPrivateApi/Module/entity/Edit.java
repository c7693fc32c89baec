/*
 * Photo edit settings that Gson fills from JSON and Android passes as a Parcelable: a crop zoom, a
 * filter strength, a crop center and the original size. Both lists start empty, so they are
 * non-null unless the JSON sets them to null.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Edit extends BaseEntity implements Serializable, Parcelable{

    /**
     * Gson calls a no-arg constructor when one exists, so lists absent from the JSON stay empty,
     * not null.
     */
    public Edit() {
        cropCenter = new ArrayList<>();
        cropOriginalSize = new ArrayList<>();
    }

    /**
     * Boxed Float, so a missing zoom stays null; writeValue and readValue carry that null through
     * the parcel.
     */
    @SerializedName("crop_zoom")
    public Float cropZoom;
    @SerializedName("filter_strength")
    public int filterStrength;
    @SerializedName("crop_center")
    public ArrayList<Float> cropCenter;
    @SerializedName("crop_original_size")
    public ArrayList<Integer> cropOriginalSize;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order the Parcel constructor reads: a Float that may be null, two lists sent
        // through Java serialization, then an int.
        dest.writeValue(this.cropZoom);
        dest.writeSerializable(this.cropCenter);
        dest.writeSerializable(this.cropOriginalSize);
        dest.writeInt(this.filterStrength);
    }

    protected Edit(Parcel in) {
        // The Float class loader is enough to rebuild a boxed Float or null.
        this.cropZoom = (Float) in.readValue(Float.class.getClassLoader());
        // Unchecked casts: the lists come back through Java serialization as written, so the
        // element types depend on what writeToParcel stored.
        this.cropCenter = (ArrayList<Float>)in.readSerializable();
        this.cropOriginalSize = (ArrayList<Integer>)in.readSerializable();
        this.filterStrength = in.readInt();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild Edit objects and arrays from a
     * parcel.
     */
    public static final Parcelable.Creator<Edit> CREATOR = new Parcelable.Creator<Edit>() {
        @Override
        public Edit createFromParcel(Parcel in) {
            return new Edit(in);
        }

        @Override
        public Edit[] newArray(int size) {
            return new Edit[size];
        }
    };
}
