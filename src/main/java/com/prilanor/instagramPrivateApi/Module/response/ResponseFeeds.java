/*
 * Models a feed page of media items and ranked items with paging fields. getMaxId derives the
 * cursor for the next request, preferring next_max_id and falling back to the identifiers of the
 * last item.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Media;

import java.util.ArrayList;

public class ResponseFeeds extends BaseResponse {

    @SerializedName("auto_load_more_enabled")
	public boolean autoLoadMoreEnabled;

	@SerializedName("items")
	public ArrayList<Media> items;

	@SerializedName("num_results")
	public int numResults;

	@SerializedName("max_id")
	public String maxId;
	
	@SerializedName("next_max_id")
	public String nextMaxId;
	
	@SerializedName("total_count")
	public int totalCount;


    @SerializedName("ranked_items")
    public ArrayList<Media> rankedItems;


    /**
     * Returns next_max_id when it is non-empty; otherwise the last item's identifier, or that
     * item's pk if the identifier is empty. Example: next_max_id null, last item identifier "" and
     * pk "123" gives "123". Null or empty items give "", and the max_id field is never consulted.
     */
    public String getMaxId() {
        String cursor = "";
        if (TextUtils.isEmpty(nextMaxId)) {
            //如果next_max_id为空，使用items里面返回的最后一个值的id或者pk id, 不再使用 max_id
            if (items != null && !items.isEmpty()) {
                cursor = this.items.get(this.items.size() - 1).identifier;
                if (TextUtils.isEmpty(cursor)){
                    cursor = this.items.get(this.items.size() - 1).pk;
                }
            }
        } else {
            cursor = this.nextMaxId;
        }
        return cursor;
    }

    @Override
    public String toString() {
        return "ResponseFeeds{" +
                "autoLoadMoreEnabled=" + autoLoadMoreEnabled +
                ", items=" + items +
                ", numResults=" + numResults +
                ", maxId='" + maxId + '\'' +
                ", nextMaxId='" + nextMaxId + '\'' +
                ", totalCount=" + totalCount +
                ", moreAvailable=" + moreAvailable +
                '}';
    }
}
