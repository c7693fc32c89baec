/*
 * Login credential kept inside the LoggedInUser JSON; InstagramPrivateUserManager treats a user as
 * logged in only when this object is non-null.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class Credential extends BaseEntity {
    @SerializedName("uid")
    public String uid;
    @SerializedName("csrftoken")
    public String csrftoken;
    @SerializedName("cookie")
    public String cookie;

    /**
     * Prints every field, including csrftoken and cookie.
     */
    @Override public String toString() {
        return "Credential{" +
                "uid='" + uid + '\'' +
                ", csrftoken='" + csrftoken + '\'' +
                ", cookie='" + cookie + '\'' +
                '}';
    }
}
