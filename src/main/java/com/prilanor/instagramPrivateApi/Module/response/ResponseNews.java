/*
 * Holds a list of activity stories; the field is package-private, so only Gson's reflection and
 * code in this package can read it.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Story;

import java.util.ArrayList;

public class ResponseNews {
	@SerializedName("stories")
	ArrayList<Story> stories;

    @Override
    public String toString() {
        return "ResponseNews{" +
                "stories=" + stories +
                '}';
    }
}
