/*
 * Adds video-specific configure values to the shared configure body for Gson and Parcel: mute
 * flag, source and trim type, poster frame, result string, length and the list of clips. In the
 * Parcel, these seven values follow the UploadConfigure fields in the order writeToParcel uses.
 * That order differs from the declaration order, so the constructor and the writer must be changed
 * together.
 */
package com.prilanor.instagramPrivateApi.Module.entity.upload;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.prilanor.instagramPrivateApi.Module.entity.Clip;

import java.util.ArrayList;

public class UploadConfigureVideo extends UploadConfigure {

    @SerializedName("audio_muted")
    public boolean audioMuted;
    /**
     * Mapped as a String here, unlike the int source_type of UploadConfigurePhoto.
     */
    @SerializedName("source_type")
    public String sourceType;
    @SerializedName("trim_type")
    public int trimType;
    @SerializedName("poster_frame_index")
    public int posterFrameIndex;
    @SerializedName("video_result")
    public String videoResult;
    @SerializedName("length")
    public float length;
    @SerializedName("clips")
    public ArrayList<Clip> clips;

    public UploadConfigureVideo() {
    }

    protected UploadConfigureVideo(Parcel in) {
        super(in);
        sourceType = in.readString();
        trimType = in.readInt();
        posterFrameIndex = in.readInt();
        // A non-zero byte means muted, matching the 1 or 0 written by writeToParcel.
        audioMuted = in.readByte() != 0;
        videoResult = in.readString();
        length = in.readFloat();
        // Rebuilds each Clip through Clip.CREATOR. A null list written by writeTypedList comes
        // back as null rather than empty.
        clips = in.createTypedArrayList(Clip.CREATOR);
    }

    public static final Creator<UploadConfigureVideo> CREATOR = new Creator<UploadConfigureVideo>() {
        @Override
        public UploadConfigureVideo createFromParcel(Parcel in) {
            return new UploadConfigureVideo(in);
        }

        @Override
        public UploadConfigureVideo[] newArray(int size) {
            return new UploadConfigureVideo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sourceType);
        dest.writeInt(trimType);
        dest.writeInt(posterFrameIndex);
        dest.writeByte((byte) (audioMuted ? 1 : 0));
        dest.writeString(videoResult);
        dest.writeFloat(length);
        // Each Clip is flattened with its own writeToParcel, and a null list is recorded as a
        // length of -1.
        dest.writeTypedList(clips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public ArrayList<Clip> getClips() {
        return clips;
    }

    public void setClips(ArrayList<Clip> clips) {
        this.clips = clips;
    }

    public int getPosterFrameIndex() {
        return posterFrameIndex;
    }

    public void setPosterFrameIndex(int posterFrameIndex) {
        this.posterFrameIndex = posterFrameIndex;
    }

    /**
     * Returns the float field as stored, including any fraction that came from JSON, a Parcel or a
     * direct field write.
     */
    public float getLengTH() {
        return length;
    }

    /**
     * Takes an int that Java widens to float, so setLengTH(15) stores 15.0f. A fractional length
     * cannot be set through this setter, only through the public field, Gson or the Parcel.
     */
    public void setLengTH(int length) {
        this.length = length;
    }


    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getTrimType() {
        return trimType;
    }

    public void setTrimType(int trimType) {
        this.trimType = trimType;
    }

    public String getVideoResult() {
        return videoResult;
    }

    public void setVideoResult(String videoResult) {
        this.videoResult = videoResult;
    }

    @Override
    public String toString() {
        return super.toString() + "UploadConfigureVideo{" +
                "audioMuted=" + audioMuted +
                ", sourceType=" + sourceType +
                ", trimType=" + trimType +
                ", posterFrameIndex=" + posterFrameIndex +
                ", videoResult='" + videoResult + '\'' +
                ", length=" + length +
                ", clips=" + clips +
                '}';
    }
}
