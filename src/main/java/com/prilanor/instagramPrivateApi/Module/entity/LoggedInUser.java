/*
 * Pairs a user with a credential, both parsed by Gson from the user and credential keys; toString
 * delegates to each nested object's own string form.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.SerializedName;

public class LoggedInUser extends BaseEntity {
    @SerializedName("user")
    public User user;
    @SerializedName("credential")
    public Credential credential;

    @Override
    public String toString() {
        return "LoggedInUser{" +
                "user=" + user +
                ", credential=" + credential +
                '}';
    }
}
