/*
 * Pairs a Location with a title and subtitle for one search hit, as Gson fills them from JSON. It
 * travels between Android components as a Parcelable, and the nested Location is written and read
 * as its own parcel, ahead of the two strings.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One place hit of a place search.
 */
public class Place extends BaseEntity implements Parcelable {
    @SerializedName("location")
    public Location location;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;

    public Place() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these in the same order.
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    protected Place(Parcel in) {
        // The Location class loader lets the parcel find Location's CREATOR. A null location
        // written by writeParcelable reads back as null.
        this.location = in.readParcelable(Location.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
