/*
 * Reads GST_Faq from the shared asset database: SelectAll builds one Bean_Faq per row with ID,
 * title and description, and selectByID fetches a single description by ID. Each call opens its
 * own readable database and closes it, along with the cursor, before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Faq;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Faq extends SQLiteAssetHelper {
    public DB_Faq(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Faq> SelectAll() {
        ArrayList<Bean_Faq> lstFaq = new ArrayList<Bean_Faq>();

        SQLiteDatabase db = getReadableDatabase();

        String query = "Select * from " + "GST_Faq";
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_Faq faq = new Bean_Faq();
                faq.setId(c.getInt(c.getColumnIndex("ID")));
                faq.setFaq_Title(c.getString(c.getColumnIndex("Faq_Title")));
                faq.setDescription(c.getString(c.getColumnIndex("Description")));

                lstFaq.add(faq);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lstFaq;
    }

    /**
     * Only Description is selected, so the returned bean keeps id 0 and a null title; if no row
     * has this ID, description is null too.
     */
    public Bean_Faq selectByID(int id){
        Bean_Faq faq = new Bean_Faq();
        SQLiteDatabase db = getReadableDatabase();
        String sql = "Select "+ "Description" +" from "+ "GST_Faq" +
                " where ID="+ id;
        Cursor c = db.rawQuery(sql, null);

        // If several rows shared this ID, only the first one's description would be used.
        if (c.moveToFirst()) {
            faq.setDescription(c.getString(c.getColumnIndex("Description")));
        }
        c.close();
        db.close();
        return faq;
    }
}
