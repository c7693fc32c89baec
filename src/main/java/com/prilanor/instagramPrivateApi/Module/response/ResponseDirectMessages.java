/*
 * Models a page of shared media with a max_id cursor, a last_counted_at value kept as text and a
 * new_shares count. Missing keys leave the list and strings null and the count at zero.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Media;

import java.util.ArrayList;

public class ResponseDirectMessages extends BaseResponse {
    @SerializedName("shares")
    public ArrayList<Media> shares;
    @SerializedName("max_id")
    public String maxId;
    @SerializedName("last_counted_at")
    public String lastCountedAt;
    @SerializedName("new_shares")
    public int newShares;

    @Override
    public String toString() {
        return "ResponseDirectMessages{" +
                "shares=" + shares +
                ", maxId='" + maxId + '\'' +
                ", lastCountedAt='" + lastCountedAt + '\'' +
                ", newShares=" + newShares +
                '}';
    }
}
