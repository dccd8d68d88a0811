/*
 * Returns the GST_Forms rows for one FormID as Bean_Forms objects, opening the shared asset
 * database for reading and closing cursor and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Forms;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Forms extends SQLiteAssetHelper
{
    public DB_Forms(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    /**
     * Every row whose FormID matches the argument is returned with every column except Remark.
     */
    public ArrayList<Bean_Forms> SelectAll(int formID)
    {
        ArrayList<Bean_Forms> forms = new ArrayList<Bean_Forms>();

        SQLiteDatabase db = getReadableDatabase();

        // formID is an int, so the concatenated filter is a plain number; an ID with no rows
        // returns an empty list.
        String query = "Select * from " + "GST_Forms" + " where " + "FormID" + "=" + formID;
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_Forms form = new Bean_Forms();
                // Both SID and FormID are copied, so each bean's sid can later be passed to
                // DB_Form to look up its URL.
                form.setSid(c.getInt(c.getColumnIndex("SID")));
                form.setFname(c.getString(c.getColumnIndex("FName")));
                form.setFormid(c.getInt(c.getColumnIndex("FormID")));
                form.setTitle(c.getString(c.getColumnIndex("Title")));
                form.setUrl(c.getString(c.getColumnIndex("URL")));

                forms.add(form);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return forms;
    }
}
