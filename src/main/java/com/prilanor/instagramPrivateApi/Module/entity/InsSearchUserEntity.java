/*
 * One user search hit, filled by Gson from the user and position keys. It can be passed between
 * Android components as a Parcelable.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsSearchUserEntity extends BaseEntity implements Parcelable {

    @SerializedName("user")
    public User user;
    @SerializedName("position")
    public int position;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position is written before user, and the Parcel constructor reads them in the same
        // order; changing the order on only one side would misread the stream.
        dest.writeInt(this.position);
        dest.writeParcelable(this.user, flags);
    }

    public InsSearchUserEntity() {
    }

    protected InsSearchUserEntity(Parcel in) {
        this.position = in.readInt();
        // The user is rebuilt with User's class loader, which writeParcelable above requires to be
        // a Parcelable type.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Parcelable.Creator<InsSearchUserEntity> CREATOR = new Parcelable.Creator<InsSearchUserEntity>() {
        @Override
        public InsSearchUserEntity createFromParcel(Parcel source) {
            return new InsSearchUserEntity(source);
        }

        @Override
        public InsSearchUserEntity[] newArray(int size) {
            return new InsSearchUserEntity[size];
        }
    };
}
