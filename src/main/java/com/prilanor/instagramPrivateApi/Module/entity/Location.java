/*
 * Holds a place's id, name, address and latitude and longitude, which Gson fills from the JSON
 * keys named in SerializedName. As a Parcelable it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and Android
 * rebuilds instances through CREATOR.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The place a media was taken at, or the place of a search hit.
 */
public class Location extends BaseEntity implements Parcelable {
    @SerializedName("pk")
    public long pk;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;

    public Location() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same order.
        dest.writeLong(this.pk);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field added to one method
     * must also be added to the other at the same position, or every later value is read from the
     * wrong place.
     */
    protected Location(Parcel in) {
        this.pk = in.readLong();
        this.name = in.readString();
        this.address = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
