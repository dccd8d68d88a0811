/*
 * Reads GST_Modal_Law from the shared asset database: SelectAll maps every row to a Bean_Modal,
 * and selectByID fetches one description by its SID. Each call opens a readable database and
 * closes it, with the cursor, before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Modal;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_GST_Modal extends SQLiteAssetHelper
{
    public DB_GST_Modal(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Modal> SelectAll()
    {
        ArrayList<Bean_Modal> modals = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "Select * from " + "GST_Modal_Law";
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_Modal modal = new Bean_Modal();
                // The table's key column is SID, stored in the bean as sectionID; that value is
                // what selectByID expects back.
                modal.setSectionID(c.getInt(c.getColumnIndex("SID")));
                modal.setSectionNo(c.getString(c.getColumnIndex("SectionNo")));
                modal.setSection_Title(c.getString(c.getColumnIndex("Section_Title")));
                modal.setDescription(c.getString(c.getColumnIndex("Description")));

                modals.add(modal);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return modals;
    }

    /**
     * Only Description is selected, so sectionID, sectionNo and title stay at their defaults; with
     * no matching SID the description is null as well.
     */
    public Bean_Modal selectByID(int id){
        Bean_Modal modal = new Bean_Modal();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "Select "+ "Description" +" from "+ "GST_Modal_Law" +
                " where "+ "SID" +"=" +id;
        Cursor c = db.rawQuery(sql, null);

        if (c.moveToFirst()) {
            modal.setDescription(c.getString(c.getColumnIndex("Description")));
        }
        c.close();
        db.close();
        return modal;
    }
}
