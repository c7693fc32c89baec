/*
 * Models place search results and makes them Parcelable. writeToParcel and the Parcel constructor
 * must keep the same order, the has-more byte first and then the list.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Place;

import java.util.ArrayList;

public class ResponseSearchPlace extends BaseResponse implements Parcelable {


    /**
     * Declares its own moreAvailable bound to has_more, hiding the inherited field bound to
     * more_available; reads through a BaseResponse reference see the inherited one.
     */
    @SerializedName("has_more")

    public boolean moreAvailable;

    @SerializedName("items")
    public ArrayList<Place> placeList;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these two fields are written, so the inherited status, message and checkpoint fields
     * are left at their defaults after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.moreAvailable ? (byte) 1 : (byte) 0);
        dest.writeList(this.placeList);
    }

    public ResponseSearchPlace() {
    }

    protected ResponseSearchPlace(Parcel in) {
        this.moreAvailable = in.readByte() != 0;
        this.placeList = new ArrayList<Place>();
        in.readList(this.placeList, Place.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResponseSearchPlace> CREATOR = new Parcelable.Creator<ResponseSearchPlace>() {
        @Override
        public ResponseSearchPlace createFromParcel(Parcel source) {
            return new ResponseSearchPlace(source);
        }

        @Override
        public ResponseSearchPlace[] newArray(int size) {
            return new ResponseSearchPlace[size];
        }
    };
}
