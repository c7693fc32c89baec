/*
 * Models a page of comments plus the caption, counts and paging cursors, on top of the shared
 * status fields. getSortedComment orders the parsed list in place before handing it back.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Comment;

import java.util.ArrayList;
import java.util.Collections;

public class ResponseComments extends BaseResponse {

    @SerializedName("caption_is_edited")
    public boolean captionIsEdited;
    @SerializedName("has_more_comments")
    public boolean hasMoreComments;
    @SerializedName("next_min_id")
    public String nextMinId;
    @SerializedName("next_max_id")
    public String nextMaxId;
    @SerializedName("comments")
    public ArrayList<Comment> comments;

    @SerializedName("comment_count")
    public int commentCount;
    @SerializedName("caption")
    public Comment caption;

    /**
     * Sorts the comments field itself with Collections.sort using Comment's own ordering, so every
     * later read of comments sees the sorted order; a null or empty list is returned unchanged
     * without sorting.
     */
    public ArrayList<Comment> getSortedComment() {
        if (comments != null && !comments.isEmpty()) {
            Collections.sort(comments);
        }
        return comments;
    }

    @Override
    public String toString() {
        return "ResponseComments{" +
                "captionIsEdited=" + captionIsEdited +
                ", hasMoreComments=" + hasMoreComments +
                ", nextMinId='" + nextMinId + '\'' +
                ", nextMaxId='" + nextMaxId + '\'' +
                ", comments=" + comments +
                ", commentCount=" + commentCount +
                ", caption=" + caption +
                '}';
    }
}
