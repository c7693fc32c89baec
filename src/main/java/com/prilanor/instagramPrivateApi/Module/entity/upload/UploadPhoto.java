package com.prilanor.instagramPrivateApi.Module.entity.upload;

import com.google.gson.annotations.SerializedName;

/**
 * Photo upload request: the UploadBase fields plus the JPEG compression settings as JSON text.
 */
public class UploadPhoto extends UploadBase {
    @SerializedName("image_compression")
    public String imageCompression;
}
