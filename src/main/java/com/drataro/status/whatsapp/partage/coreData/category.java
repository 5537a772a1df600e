/*
 * Holds one category's ID, name and message count, filled through setters or rebuilt from a
 * Parcel, so lists of them can travel in Bundles between screens.
 */
package com.drataro.status.whatsapp.partage.coreData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One category with its name and message count, passed between screens as a Parcelable.
 */
public class category implements Parcelable {


    private long categoryID;
    private String categoryName;
    /**
     * Message count shown on the category tile.
     */
    private int smsCount;

    /**
     * No-arg constructor for building a category field by field.
     */
    public category() {
    }


    public long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(long categoryID) {
        this.categoryID = categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getSmsCount() {
        return smsCount;
    }

    public void setSmsCount(int smsCount) {
        this.smsCount = smsCount;
    }


    /**
     * Parcelable needs this static CREATOR; createFromParcel goes to the Parcel constructor and
     * newArray makes typed arrays.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public category createFromParcel(Parcel in) {
            return new category(in);
        }

        @Override
        public category[] newArray(int size) {
            return new category[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them: id, name, count.
     */
    public category(Parcel in) {
        categoryID = in.readLong();
        categoryName = in.readString();
        smsCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor, or values are read
        // into the wrong fields.
        dest.writeLong(categoryID);
        dest.writeString(categoryName);
        dest.writeInt(smsCount);
    }
}
