/*
 * Holds the string keys and values that fragments put into argument bundles: the category keys,
 * the list-type key, and the three list types that fragment_sms_list switches on.
 */
package com.drataro.status.whatsapp.partage.coreData;

public class sharedData {


    public static final String CategoryID = "CategoryID";
    public static final String CategoryName = "CategoryName";
    public static final String SmsListType = "SmsListType";

    public static final String Sms_Type_special = "Sms_Type_special";
    public static final String Sms_Type_fav = "Sms_Type_fav";
    public static final String Sms_Type_By_ID = "Sms_Type_By_ID";
}
