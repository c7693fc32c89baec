/*
 * Models media items with the same paging keys as the feed model, max_id, next_max_id, total_count
 * and num_results, but derives no cursor itself; callers read nextMaxId directly.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Media;

import java.util.ArrayList;

public class ResponseMediaInfo extends BaseResponse {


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

    /**
     * Also prints the inherited moreAvailable flag, which Gson fills from the more_available key.
     */
    @Override
    public String toString() {
        return "ResponseMediaInfo{" +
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
