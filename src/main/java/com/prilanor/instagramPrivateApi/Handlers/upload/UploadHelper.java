/*
 * Publishes a photo or video by chaining asynchronous requests on the shared client: the media is
 * first sent to an upload endpoint, and only in that request's success callback is a configure
 * request built and posted. The configure request reuses the upload's id and uuid, so both
 * requests refer to one upload. Videos add a step in front, a request that returns the URLs the
 * file is then sent to. Every failure callback in the chain, and the final configure result, reach
 * the caller's UploadListener when it is non-null. Each public method returns the ApiCall of its
 * first request only.
 */
package com.prilanor.instagramPrivateApi.Handlers.upload;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.prilanor.instagramPrivateApi.Handlers.ApiCall;
import com.prilanor.instagramPrivateApi.Handlers.ApiRequestCallback;
import com.prilanor.instagramPrivateApi.Instagram.InstagramPrivateClient;
import com.prilanor.instagramPrivateApi.Instagram.UUIDHelper;
import com.prilanor.instagramPrivateApi.Module.entity.Clip;
import com.prilanor.instagramPrivateApi.Module.entity.Edit;
import com.prilanor.instagramPrivateApi.Module.entity.Error;
import com.prilanor.instagramPrivateApi.Module.entity.Media;
import com.prilanor.instagramPrivateApi.Module.entity.VideoUploadUrl;
import com.prilanor.instagramPrivateApi.Module.entity.upload.UploadConfigurePhoto;
import com.prilanor.instagramPrivateApi.Module.entity.upload.UploadConfigureVideo;
import com.prilanor.instagramPrivateApi.Module.entity.upload.UploadPhoto;
import com.prilanor.instagramPrivateApi.Module.entity.upload.UploadVideoUrl;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseConfigureToReel;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadPhoto;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadVideo;
import com.prilanor.instagramPrivateApi.Module.response.upload.ResponseUploadVideoUrl;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UploadHelper {

    /**
     * Receives the end result of one upload chain: success carries the upload id and media taken
     * from the configure response, and failure carries the error of whichever request failed
     * first; no later step is started after a failure.
     */
    public interface UploadListener {
        void onUploadSuccess(String uploadId, Media media);

        void onUploadFailure(Error error);
    }

    /**
     * 上传单张图片
     *
     * @param jpegCompression 图片压缩质量
     * @param caption 照片描述
     * @param photoFile 上传的照片文件路径
     * @param uploadListener 事件监听者
     */
    public static ApiCall uploadPhoto(String jpegCompression, final String caption, final String photoFile,
                                      final UploadListener uploadListener) {
        // The upload id and uuid set here are copied into the configure request in the success
        // callback, which is how the server matches the configure step to this upload.
        final UploadPhoto uploadPhoto = new UploadPhoto();
        uploadPhoto.uploadId = getUploadId();
        uploadPhoto.uuid = UUIDHelper.getRandomUUID();

        // TextUtils.isEmpty treats null and "" alike, so both fall back to "100".
        jpegCompression = TextUtils.isEmpty(jpegCompression)? "100":jpegCompression;
        // The quality text is inserted unquoted into the JSON, so it must be numeric text: "85"
        // produces "quality":85, while non-numeric text produces invalid JSON.
        uploadPhoto.imageCompression = String.format("{\"lib_version\":\"1348.000000\",\"lib_name\":\"uikit\",\"quality\":%s}"
                , jpegCompression);
        File mediaFile = new File(photoFile);
        // The file is not checked here for existence or format; whatever is at photoFile is sent
        // with the image/jpeg type.
        ApiCall apiCall = InstagramPrivateClient.getInstagramClient().postUploadPhoto(uploadPhoto, "image/jpeg", mediaFile,
                new ApiRequestCallback<ResponseUploadPhoto>() {
                    @Override
                    public void onSuccess(ResponseUploadPhoto response, ApiCall apiCall) {
                        //照配置
                        UploadConfigurePhoto configurePhoto = new UploadConfigurePhoto();
                        // Reusing the upload's id and uuid is what ties this configure request to
                        // the file just uploaded.
                        configurePhoto.uploadId = uploadPhoto.uploadId;
                        configurePhoto.uuid = uploadPhoto.uuid;
                        configurePhoto.cameraPosition = "back";
                        configurePhoto.sourceType = 0;
                        configurePhoto.caption = caption;
                        configurePhoto.geotagEnabled = false;
                        configurePhoto.waterfallId = UUIDHelper.getUUID32().toLowerCase();

                        // Both timestamps are the device's current time at the moment the upload
                        // succeeds, not the time the photo was taken.
                        configurePhoto.dateTimeDigitized =
                                DateTimeUtils.dateTimeWithFormat("yyyy:MM:dd HH:mm:ss");
                        configurePhoto.dateTimeOriginal =
                                DateTimeUtils.dateTimeWithFormat("yyyy:MM:dd HH:mm:ss");

                        configurePhoto.sceneCaptureType = "standard";
                        configurePhoto.sceneType = 1;
                        // These fixed values describe an unedited photo: zoom 1, a crop centre of
                        // (0, 0) and full filter strength.
                        configurePhoto.edit = new Edit();
                        configurePhoto.edit.cropZoom = 1f;
                        configurePhoto.edit.cropCenter.add(0f);
                        configurePhoto.edit.cropCenter.add(0f);
                        configurePhoto.edit.filterStrength = 1;

                        // With inJustDecodeBounds the decoder reads only the image header to fill
                        // outWidth and outHeight, without allocating pixels; if the file cannot be
                        // decoded both stay -1, and those values are sent as the original size.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(photoFile, options);
                        configurePhoto.edit.cropOriginalSize.add(options.outWidth);
                        configurePhoto.edit.cropOriginalSize.add(options.outHeight);

                        // false marks this configure call as a photo. The ApiCall of this second
                        // request is not kept, so the handle returned to the caller covers only
                        // the upload.
                        InstagramPrivateClient.getInstagramClient().postConfigureMedia(false,configurePhoto, new ApiRequestCallback<ResponseConfigureToReel>() {
                            @Override
                            public void onSuccess(ResponseConfigureToReel response, ApiCall apiCall) {
                                if (uploadListener != null) {
                                    // Success is reported only after the configure step, using the
                                    // id and media from the configure response.
                                    uploadListener.onUploadSuccess(response.uplaodId, response.media);
                                }
                            }

                            @Override
                            public void onFailure(Error error, ApiCall apiCall) {
                                if (uploadListener != null) {
                                    uploadListener.onUploadFailure(error);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Error error, ApiCall apiCall) {
                        // An upload failure ends the chain, and no configure request is sent.
                        if (uploadListener != null) {
                            uploadListener.onUploadFailure(error);
                        }
                    }
                });
        return apiCall;
    }

    public static ApiCall uploadVideo(File videoFile, final String caption, final int videoMsLength,
                                      final int videoWidth, final int videoHeight,
                                      final UploadListener uploadListener) {
        // Describes the video to the upload-url endpoint: its duration in milliseconds, its pixel
        // size, the video media type, and a fresh upload id and uuid that the configure step later
        // reuses.
        final UploadVideoUrl uploadVideoUrl = new UploadVideoUrl();
        uploadVideoUrl.forAlbum = 1;
        uploadVideoUrl.uploadMediaDurationMs = videoMsLength;
        uploadVideoUrl.mediaType = Media.INSTAGRAM_MEDIA_TYPE_VIDEO;
        uploadVideoUrl.uploadId = getUploadId();
        uploadVideoUrl.uuid = UUIDHelper.getUUID();
        uploadVideoUrl.uploadMediaWidth = videoWidth;
        uploadVideoUrl.uploadMediaHeight = videoHeight;

        ApiCall apiCall = InstagramPrivateClient.getInstagramClient().postUploadVideoUrl(uploadVideoUrl, new ApiRequestCallback<ResponseUploadVideoUrl>() {
            @Override
            public void onSuccess(ResponseUploadVideoUrl response, ApiCall apiCall) {
                ArrayList<VideoUploadUrl> videoUploadUrls = response.getVideoUploadUrls();
                // When the response has no URLs, the chain stops here and neither listener method
                // is called.
                if (videoUploadUrls != null && !videoUploadUrls.isEmpty()) {
                    InstagramPrivateClient.getInstagramClient().postUploadVideo(videoUploadUrls, videoFile, new ApiRequestCallback<ResponseUploadVideo>() {
                        @Override
                        public void onSuccess(ResponseUploadVideo response, ApiCall apiCall) {
                            Log.d("TAGGG_uploadVideo", response.result);
                            UploadConfigureVideo uploadVideoConfigureVideo = new UploadConfigureVideo();
                            uploadVideoConfigureVideo.uuid = uploadVideoUrl.uuid;
                            uploadVideoConfigureVideo.uploadId = uploadVideoUrl.getUploadId();
                            uploadVideoConfigureVideo.audioMuted = false;
                            uploadVideoConfigureVideo.posterFrameIndex = 0;
                            // The result text returned by the file upload is passed on to the
                            // configure request.
                            uploadVideoConfigureVideo.videoResult = response.result;
                            uploadVideoConfigureVideo.sourceType = "camera";
                            uploadVideoConfigureVideo.trimType = 0;
                            // Float division keeps fractions of a second: 2500 ms gives 2.5.
                            uploadVideoConfigureVideo.length = videoMsLength / 1000f;
                            uploadVideoConfigureVideo.cameraPosition = "back";
                            uploadVideoConfigureVideo.waterfallId = UUIDHelper.getUUID32().toLowerCase();
                            uploadVideoConfigureVideo.geotagEnabled = false;
                            uploadVideoConfigureVideo.edit = new Edit();
                            uploadVideoConfigureVideo.edit.filterStrength = 1;
                            uploadVideoConfigureVideo.caption = caption;
                            Clip clip = new Clip();
                            clip.cameraPosition = "back";
                            clip.cinema = "enabled";
                            // Integer division drops the fraction here, so 2500 ms gives 2, unlike
                            // length above.
                            clip.originalLength = videoMsLength / 1000;
                            clip.sourceType = "camera";
                            clip.startTime = 0;
                            clip.trimType = 0;
                            // A single clip covers the whole video, starting at 0 with no trim.
                            uploadVideoConfigureVideo.clips = new ArrayList<Clip>();
                            uploadVideoConfigureVideo.clips.add(clip);
                            // true marks this configure call as a video.
                            InstagramPrivateClient.getInstagramClient().postConfigureMedia(true,uploadVideoConfigureVideo,
                                    new ApiRequestCallback<ResponseConfigureToReel>() {
                                @Override
                                public void onSuccess(ResponseConfigureToReel response,
                                                      ApiCall apiCall) {
                                    if (uploadListener != null) {
                                        uploadListener.onUploadSuccess(response.uplaodId, response.media);
                                    }
                                }

                                @Override
                                public void onFailure(Error error, ApiCall apiCall) {
                                    if (uploadListener != null) {
                                        uploadListener.onUploadFailure(error);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure(Error error, ApiCall apiCall) {
                            if (uploadListener != null) {
                                uploadListener.onUploadFailure(error);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Error error, ApiCall apiCall) {
                if (uploadListener != null) {
                    uploadListener.onUploadFailure(error);
                }
            }
        });
        return apiCall;
    }

    /**
     * Returns seconds since the epoch truncated to int, so 5999 ms gives 5. Two uploads started
     * within the same second get the same id.
     */
    private static int getUploadId() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static class DateTimeUtils {
        /**
         * A new SimpleDateFormat is built on each call, so no instance of that non-thread-safe
         * class is shared between callbacks. The output uses the default locale and time zone.
         */
        public static String dateTimeWithFormat(String pattern) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            return format.format(new Date());
        }
    }
}
