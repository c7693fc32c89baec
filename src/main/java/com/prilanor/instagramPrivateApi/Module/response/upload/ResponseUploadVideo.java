/*
 * Holds a video upload reply: Gson maps "configure_delay_ms" and "result" into public string
 * fields, which the getters and setters read and write directly.
 */
package com.prilanor.instagramPrivateApi.Module.response.upload;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.response.BaseResponse;

public class ResponseUploadVideo extends BaseResponse {
    /**
     * This is kept as a String, so a caller that wants to wait this long must parse it to a number
     * itself; it stays null when the key is absent.
     */
    @SerializedName("configure_delay_ms")
    public String configureDelayMs;
    @SerializedName("result")
    public String result;

    public String getConfigureDelayMs() {
        return configureDelayMs;
    }

    public void setConfigureDelayMs(String configureDelayMs) {
        this.configureDelayMs = configureDelayMs;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // BaseResponse fields are not included because super.toString() is not called.
        return "ResponseUploadVideo{" +
                "configureDelayMs='" + configureDelayMs + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
