/*
 * Gson model of a comment on a media item, with its flags, times, ids, status, text, author and
 * author id. Comments sort newest first by createdAt through compareTo.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Comment extends BaseEntity implements Comparable<Comment> {

    @Expose
    @SerializedName("bit_flags")
    public Long bitFlags;
    @Expose
    @SerializedName("content_type")
    public String contentType;
    @Expose
    @SerializedName("created_at")
    public Long createdAt;
    @Expose
    @SerializedName("created_at_utc")
    public Long createdAtUtc;
    @Expose
    @SerializedName("media_id")
    public Long mediaId;
    @Expose
    @SerializedName("pk")
    public Long pk;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("text")
    public String text;
    @Expose
    @SerializedName("type")
    public Long type;

    @Expose
    @SerializedName("user")
    public User user;
    @Expose
    @SerializedName("user_id")
    public Long userId;

    // newest comments first
    @Override
    public int compareTo(Comment another) {
        // Returns another.createdAt minus this.createdAt: with another at 200 and this at 100 the
        // result is 100, so this comment sorts after the newer one. A null createdAt throws on
        // unboxing.
        return (int) (another.createdAt - this.createdAt);
    }

    @Override public String toString() {
        return "Comment{" +
                "bitFlags=" + bitFlags +
                ", contentType='" + contentType + '\'' +
                ", createdAt=" + createdAt +
                ", createdAtUtc=" + createdAtUtc +
                ", mediaId=" + mediaId +
                ", pk=" + pk +
                ", status='" + status + '\'' +
                ", text='" + text + '\'' +
                ", type=" + type +
                ", user=" + user +
                ", userId=" + userId +
                '}';
    }
}
