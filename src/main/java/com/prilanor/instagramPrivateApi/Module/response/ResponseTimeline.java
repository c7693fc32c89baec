/*
 * Models a timeline page of media items with paging cursors, a count and a total. Unlike the feed
 * model it derives no cursor, so callers read nextMaxId or maxId directly.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Media;

import java.util.ArrayList;

public class ResponseTimeline extends BaseResponse {

	@SerializedName("auto_load_more_enabled")
	public boolean autoLoadMoreEnabled;

	@SerializedName("items")
	public ArrayList<Media> items;

	@SerializedName("num_results")
	public int numResults;

	@SerializedName("max_id")
	public String maxId;

	/**
	 * Redeclares moreAvailable, hiding the inherited field of the same name; code holding a
	 * BaseResponse reference reads the inherited one.
	 */
	@SerializedName("more_available")
	public boolean moreAvailable;
	
	@SerializedName("next_max_id")
	public String nextMaxId;
	
	@SerializedName("total_count")
	public int totalCount;

    @Override
    public String toString() {
        return "ResponseTimeline{" +
                "autoLoadMoreEnabled='" + autoLoadMoreEnabled + '\'' +
                ", items=" + items +
                ", numResults=" + numResults +
                ", moreAvailable=" + moreAvailable +
                '}';
    }
}
