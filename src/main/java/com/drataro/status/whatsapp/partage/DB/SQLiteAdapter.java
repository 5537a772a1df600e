/*
 * Reads categories from the MSG_CAT table and messages from the MESSAGES table of a SQLite
 * database that DataBaseHelper prepares, and turns rows into category and sms objects. The
 * constructor creates and opens the database through the helper. Every query method calls open()
 * first, so callers need not open it beforehand. Message queries join each message with its
 * category to fill in the category name. Message ids saved by the user are kept apart, as a JSON
 * integer array in the SharedPreferences file SAVE_SMS, and get_Spi_Msg turns such a list of ids
 * back into messages.
 */
package com.drataro.status.whatsapp.partage.DB;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.drataro.status.whatsapp.partage.coreData.category;
import com.drataro.status.whatsapp.partage.coreData.sms;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class SQLiteAdapter {

    /**
     * Assigned by open() and replaced on each later call; it stays null until open() has run once.
     */
    private SQLiteDatabase database;


    /**
     * These three are assigned only inside Save_Spi_Msg and are reassigned on every call.
     */
    SharedPreferences save;
    SharedPreferences.Editor editor;
    Gson gson;


    /**
     * cursorToCategory reads this table's columns by position, so ID must come before NAME here.
     */
    private String[] all_Category_Columns = {"ID", "NAME"};
    private String Category_Table_Name = "MSG_CAT";

    /**
     * cursorToSms finds these column names in query results by name, so every message query must
     * return ID, MESSAGE, FAV and the category NAME.
     */
    private String[] all_Msg_Columns = {"ID", "MESSAGE", "FAV"};
    private String Msg_Table_Name = "MESSAGES";


    Context context;
    private DataBaseHelper dbHelper;

    /**
     * createDataBase failing with IOException ends construction with an Error. An android
     * SQLException from openDataBase is rethrown as is, while a java.sql.SQLException is only
     * printed.
     */
    public SQLiteAdapter(Context c) {

        this.context = c;

        dbHelper = new DataBaseHelper(context);

        try {
            dbHelper.createDataBase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }

        try {
            dbHelper.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        } catch (java.sql.SQLException e) {

            e.printStackTrace();
        }

    }

    /**
     * Every query method below calls this, so the readable database is fetched again on each
     * query.
     */
    public void open() throws android.database.SQLException {
        database = dbHelper.getReadableDatabase();
        Log.e("Path ", database.getPath());
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * If the table is empty, moveToFirst leaves the cursor past the end, the loop never runs and
     * an empty list is returned.
     */
    public ArrayList<category> getAllCategory() {
        open();
        ArrayList<category> Allcategory_Info = new ArrayList<category>();
        Cursor cursor = database.query(Category_Table_Name, all_Category_Columns, null, null, null, null, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            category data = cursorToCategory(cursor);
            Allcategory_Info.add(data);
            cursor.moveToNext();
        }
        cursor.close();
        return Allcategory_Info;
    }

    /**
     * A count query runs for every category row, so loading n categories takes n + 1 queries.
     */
    private category cursorToCategory(Cursor cursor) {
        category One_category_Info = new category();
        One_category_Info.setCategoryID(cursor.getInt(0));
        One_category_Info.setCategoryName(cursor.getString(1));
        One_category_Info.setSmsCount(getCat_Msg_count(One_category_Info.getCategoryID()));
        return One_category_Info;
    }


    /**
     * count(*) always yields one row, so moveToFirst and getInt(0) work even with no match; a
     * category with no messages gives 0.
     */
    public int getCat_Msg_count(long MSG_CAT) {
        open();

        String sqlQuery = "SELECT count(*) FROM " + Msg_Table_Name + " where MSG_CAT = " + MSG_CAT;
        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    public void Update_Fav_Msg(long id, int value) {
        open();
        String query = "update " + Msg_Table_Name + " set FAV =" + value + " where ID = " + id;
        database.execSQL(query);
        Log.e("result : ", "" + query);
    }

    /**
     * Adds the id, once, to the JSON integer array "SpiIDs" in SAVE_SMS, the saved messages that
     * fragment_sms_list reads back in the order saved.
     */
    public void Save_Spi_Msg(long id) {
        save = context.getSharedPreferences("SAVE_SMS", Context.MODE_PRIVATE);
        gson = new Gson();
        ArrayList<Integer> SpiIds = new ArrayList<Integer>();
        Integer[] savedIds = gson.fromJson(save.getString("SpiIDs", ""), Integer[].class);
        if (savedIds != null) {
            SpiIds.addAll(Arrays.asList(savedIds));
        }
        // The cast keeps the value an Integer, the same type Gson reads back, so contains can
        // match ids already saved; an id already present leaves the preferences untouched.
        if (!SpiIds.contains((int) id)) {
            SpiIds.add((int) id);
            editor = save.edit();
            editor.putString("SpiIDs", gson.toJson(SpiIds));
            editor.apply();
        }
    }

    /**
     * Runs one query per id and appends the results in the list's order. The inner join drops a
     * message whose id is absent or whose MSG_CAT has no category, and a duplicate id would appear
     * twice.
     */
    public ArrayList<sms> get_Spi_Msg(ArrayList<Integer> SpiIds) {
        ArrayList<sms> AllSpi_Msg = new ArrayList<sms>();
        open();
        sms data;
        Cursor cursor;
        String sqlQuery;
        for (int i = 0; i < SpiIds.size(); i++) {
            sqlQuery = "SELECT a.ID,a.MESSAGE,a.Fav,b.NAME FROM " + Msg_Table_Name + " a  JOIN " + Category_Table_Name + " b ON a.MSG_CAT=b.ID " +
                    "WHERE  a.ID = " + String.valueOf(SpiIds.get(i));
            cursor = database.rawQuery(sqlQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                data = cursorToSms(cursor);
                AllSpi_Msg.add(data);
                cursor.moveToNext();


            }

            cursor.close();

        }

        return AllSpi_Msg;
    }


    /**
     * SQLite table names ignore case, so Messages and msg_cat name the same tables as MESSAGES and
     * MSG_CAT. Only rows with FAV exactly 1 are returned.
     */
    public ArrayList<sms> get_Fav_Msg() {
        ArrayList<sms> AllFav_Msg = new ArrayList<sms>();
        sms data;
        Cursor cursor;
        String sqlQuery;

        open();


        sqlQuery = "SELECT msg.ID,msg.MESSAGE,msg.Fav,cat.NAME FROM Messages msg  JOIN  msg_cat cat ON msg.MSG_CAT=cat.ID " +
                "WHERE  msg.FAV = 1";
        Log.e("select fav", sqlQuery);
        cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Log.e("11", "11 : " + cursor.getCount());
            data = cursorToSms(cursor);
            Log.e("Fav : ", data.toString());
            AllFav_Msg.add(data);
            cursor.moveToNext();


        }
        cursor.close();
        return AllFav_Msg;
    }


    /**
     * Returns the messages whose MSG_CAT equals the given category id, each one carrying its
     * category name from the join.
     */
    public ArrayList<sms> getCat_Msg(long MSG_CAT) {
        ArrayList<sms> AllCat_Msg = new ArrayList<sms>();


        open();


        String sqlQuery = "SELECT a.ID,a.MESSAGE,a.FAV,b.NAME FROM " + Msg_Table_Name + " a  JOIN " + Category_Table_Name + " b ON a.MSG_CAT=b.ID " +
                "WHERE a.MSG_CAT =" + MSG_CAT;

        sms data;


        Cursor cursor = database.rawQuery(sqlQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {


            data = cursorToSms(cursor);

            AllCat_Msg.add(data);
            cursor.moveToNext();


        }

        cursor.close();
        return AllCat_Msg;
    }


    /**
     * Columns are found by name rather than by position, so this works for any query that selects
     * them in any order. The fav value is copied as a raw int.
     */
    private sms cursorToSms(Cursor cursor) {
        sms One_Sms_Info = new sms();

        One_Sms_Info.setSmsID(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[0])));
        One_Sms_Info.setSmsTxt(cursor.getString(cursor.getColumnIndex(all_Msg_Columns[1])));
        One_Sms_Info.setisFav(cursor.getInt(cursor.getColumnIndex(all_Msg_Columns[2])));

        One_Sms_Info.setSmsCategory(cursor.getString(cursor.getColumnIndex(all_Category_Columns[1])));

        return One_Sms_Info;
    }


}
