/*
 * Fetches form URLs from GST_Forms by SID: SelectAll returns one Bean_Forms per matching row, and
 * selectByID returns a single bean from the first match. Both open the shared asset database for
 * reading and close cursor and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Forms;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Form extends SQLiteAssetHelper
{
    public DB_Form(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    /**
     * The argument is compared with SID. Only the URL column is read, so every other field keeps
     * its default.
     */
    public ArrayList<Bean_Forms> SelectAll(int sid)
    {
        ArrayList<Bean_Forms> forms = new ArrayList<Bean_Forms>();

        SQLiteDatabase db = getReadableDatabase();

        String query = "Select URL from " + "GST_Forms" + " where " + "SID" + "=" + sid;
        Cursor c = db.rawQuery(query, null);

        // With no matching SID the loop body never runs and the list is empty.
        if (c.moveToFirst()) {
            do {
                Bean_Forms form = new Bean_Forms();
                form.setUrl(c.getString(c.getColumnIndex("URL")));

                forms.add(form);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return forms;
    }

    /**
     * Runs the same query as SelectAll but reads only the first row; with no match the bean comes
     * back with url null and the other fields at their defaults.
     */
    public Bean_Forms selectByID(int sid)
    {
        Bean_Forms form = new Bean_Forms();

        SQLiteDatabase db = getReadableDatabase();
        String sql = "Select "+ "URL" +" from "+ "GST_Forms" +
                " where "+ "SID" +"=" +sid;
        Cursor c = db.rawQuery(sql, null);

        if (c.moveToFirst()) {
            form.setUrl(c.getString(c.getColumnIndex("URL")));
        }
        c.close();
        db.close();
        return form;
    }
}
