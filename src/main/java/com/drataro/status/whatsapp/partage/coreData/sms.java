/*
 * Holds one message, its text, category name and favourite flag, and can be passed between screens
 * through a Parcel. The Parcel constructor and writeToParcel must keep their fields in the same
 * order.
 */
package com.drataro.status.whatsapp.partage.coreData;

import android.os.Parcel;
import android.os.Parcelable;

public class sms implements Parcelable {


    private long smsID;
    private String smsTxt;
    private String smsCategory;
    /**
     * Not written to the Parcel, so an object rebuilt from a Parcel has 0 here.
     */
    private int smsCategoryID;
    private int isFav;

    public sms() {
    }

    public sms(long smsID, String smsTxt, String smsCategory, int isFav) {
        this.smsID = smsID;
        this.smsTxt = smsTxt;
        this.smsCategory = smsCategory;
        this.isFav = isFav;
    }

    /**
     * Starts the message as not a favourite, with isFav set to 0.
     */
    public sms(long smsID, String smsTxt, String smsCategory) {
        this.smsID = smsID;
        this.smsTxt = smsTxt;
        this.smsCategory = smsCategory;
        this.isFav = 0;
    }


    public long getSmsID() {
        return smsID;
    }

    public void setSmsID(long smsID) {
        this.smsID = smsID;
    }

    public String getSmsTxt() {
        return smsTxt;
    }

    public void setSmsTxt(String smsTxt) {
        this.smsTxt = smsTxt;
    }

    public String getSmsCategory() {
        return smsCategory;
    }

    public void setSmsCategory(String smsCategory) {
        this.smsCategory = smsCategory;
    }

    public int getSmsCategoryID() {
        return smsCategoryID;
    }

    public void setSmsCategoryID(int smsCategoryID) {
        this.smsCategoryID = smsCategoryID;
    }

    /**
     * Returns the raw int flag; get_Fav_Msg selects rows where this value is 1.
     */
    public int isFav() {
        return isFav;
    }

    public void setisFav(int isFav) {
        this.isFav = isFav;
    }


    /**
     * Android calls this to rebuild sms objects, such as the SMS_Data list that fragment_sms_list
     * reads from its arguments.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public sms createFromParcel(Parcel in) {
            return new sms(in);
        }

        @Override
        public sms[] newArray(int size) {
            return new sms[size];
        }
    };

    /**
     * Reads in the write order: long id, text, category, then the fav int.
     */
    public sms(Parcel in) {
        smsID = in.readLong();
        smsTxt = in.readString();
        smsCategory = in.readString();
        isFav = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(smsID);
        dest.writeString(smsTxt);
        dest.writeString(smsCategory);
        dest.writeInt(isFav);


    }
}
