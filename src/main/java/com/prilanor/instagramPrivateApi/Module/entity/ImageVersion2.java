/*
 * Holds a list of image size candidates and picks one for high, low or thumbnail use, caching each
 * pick in a private field after the first request. The pick getters sort candidates in place using
 * Photo's natural ordering, then take the first, middle or last entry. The width getters instead
 * scan for an exact width match. Parcel support writes both the candidates and the three cached
 * picks, so a restored object keeps its earlier choices.
 */
package com.prilanor.instagramPrivateApi.Module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class ImageVersion2 extends  BaseEntity implements Parcelable{
    @SerializedName("candidates")
    public ArrayList<Photo> candidates;

    private Photo mImageHighResolution;
    private Photo mImageLowResolution;
    private Photo mImageThumbnailResolution;

    /**
     * Sorting mutates the Gson-filled list itself, so the order seen by getImage and toString
     * changes once any pick getter has run.
     */
    private void sortPhotoBySize() {
        if (candidates == null || candidates.isEmpty()) return;
        Collections.sort(candidates);
    }

    /**
     * The pick is cached after the first call on a non-empty list, so later edits to candidates
     * are not reflected; a null or empty list returns null and caches nothing.
     */
    public Photo getHighResolutionPhoto() {
        if (mImageHighResolution == null && candidates != null && !candidates.isEmpty()) {
            sortPhotoBySize();
            mImageHighResolution = candidates.get(0);
        }

        return mImageHighResolution;
    }

    public Photo getLowResolutionPhoto() {
        if (mImageLowResolution == null && candidates != null && !candidates.isEmpty()) {
            sortPhotoBySize();
            // Takes the middle element by integer division: 5 candidates give index 2, 4
            // candidates also give index 2, and 1 candidate gives index 0.
            int index = candidates.size() / 2;
            if (index >= 0 && index < candidates.size()) {
                mImageLowResolution = candidates.get(index);
            }
        }

        return mImageLowResolution;
    }

    public Photo getThumbnailResolutionPhoto() {
        if (mImageThumbnailResolution == null && candidates != null && !candidates.isEmpty()) {
            sortPhotoBySize();
            mImageThumbnailResolution = candidates.get(candidates.size()-1);
        }

        return mImageThumbnailResolution;
    }

    public Photo get150WHImage() {
        return getImage(150);
    }

    public Photo get240WHImage() {
        return getImage(240);
    }

    /**
     * Returns the first candidate whose width equals the argument exactly, in the current list
     * order, or null when none match; heights are never compared.
     */
    public Photo getImage(int width) {
        if (candidates != null && candidates.size() > 0) {
            for (Photo photo : candidates) {
                if (photo.width == width) {
                    return photo;
                }
            }
        }
        return null;
    }

    public Photo get320WHImage() {
        return getImage(320);
    }

    public Photo get640WHImage() {
        return getImage(640);
    }

    @Override
    public String toString() {
        return "ImageVersion2{" +
                "candidates=" + candidates +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor: the list first, then the high, low
        // and thumbnail picks.
        dest.writeList(this.candidates);
        dest.writeSerializable(this.mImageHighResolution);
        dest.writeSerializable(this.mImageLowResolution);
        dest.writeSerializable(this.mImageThumbnailResolution);
    }

    public ImageVersion2() {
    }

    protected ImageVersion2(Parcel in) {
        this.candidates = new ArrayList<Photo>();
        in.readList(this.candidates, Photo.class.getClassLoader());
        this.mImageHighResolution = (Photo) in.readSerializable();
        this.mImageLowResolution = (Photo) in.readSerializable();
        this.mImageThumbnailResolution = (Photo) in.readSerializable();
    }

    public static final Parcelable.Creator<ImageVersion2> CREATOR = new Parcelable.Creator<ImageVersion2>() {
        @Override
        public ImageVersion2 createFromParcel(Parcel source) {
            return new ImageVersion2(source);
        }

        @Override
        public ImageVersion2[] newArray(int size) {
            return new ImageVersion2[size];
        }
    };
}
