/*
 * Models mixed search results, users, hashtags and places with a has-more flag, and makes them
 * Parcelable. writeToParcel and the Parcel constructor handle the same four values in the same
 * order; changing one without the other shifts every later read.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.InsSearchPlaceEntity;
import com.prilanor.instagramPrivateApi.Module.entity.InsSearchTagEntity;
import com.prilanor.instagramPrivateApi.Module.entity.InsSearchUserEntity;

import java.util.ArrayList;

public class ResponseTopSearch extends BaseResponse implements Parcelable {

    /**
     * Bound to has_more and hides the inherited moreAvailable, which is bound to more_available.
     */
    @SerializedName("has_more")
    public boolean moreAvailable;
    @SerializedName("users")
    public ArrayList<InsSearchUserEntity> users;
    @SerializedName("hashtags")
    public ArrayList<InsSearchTagEntity> hashTags;

    @SerializedName("places")
    public ArrayList<InsSearchPlaceEntity> places;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Users go through the typed-list form, which needs InsSearchUserEntity's CREATOR on the way
     * back, while hashtags and places use the generic list form with their class loaders.
     * Inherited status fields are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.users);
        dest.writeList(this.hashTags);
        dest.writeList(this.places);
        dest.writeByte(this.moreAvailable ? (byte) 1 : (byte) 0);
    }

    public ResponseTopSearch() {
    }

    protected ResponseTopSearch(Parcel in) {
        this.users = in.createTypedArrayList(InsSearchUserEntity.CREATOR);
        this.hashTags = new ArrayList<InsSearchTagEntity>();
        in.readList(this.hashTags, InsSearchTagEntity.class.getClassLoader());
        this.places = new ArrayList<InsSearchPlaceEntity>();
        in.readList(this.places, InsSearchPlaceEntity.class.getClassLoader());
        this.moreAvailable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ResponseTopSearch> CREATOR = new Parcelable.Creator<ResponseTopSearch>() {
        @Override
        public ResponseTopSearch createFromParcel(Parcel source) {
            return new ResponseTopSearch(source);
        }

        @Override
        public ResponseTopSearch[] newArray(int size) {
            return new ResponseTopSearch[size];
        }
    };
}
