/*
 * Common base for the JSON reply models: Gson fills these public fields by their serialized keys,
 * and isOk reads the status text to tell success from failure. Subclasses add their own fields and
 * inherit both this check and the toString.
 */
package com.prilanor.instagramPrivateApi.Module.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.CheckPoint;

import java.io.Serializable;

public class BaseResponse implements Serializable {


    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("error_type")
    public String errorType;

    @SerializedName("lock")
    public boolean isLock;
    @SerializedName("checkpoint_url")
    public String checkPointUrl;
    @SerializedName("checkpoint")
    public CheckPoint checkPoint;

    @SerializedName("more_available")
    public boolean moreAvailable;

    /**
     * Uses TextUtils.equals, so a null status (key absent from the reply) yields false instead of
     * throwing.
     */
    public boolean isOk() {
        return TextUtils.equals(status, "ok");
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
