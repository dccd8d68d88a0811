/*
 * Lists every row of GST_Forms_Name as a Bean_FormsList holding FormID and Form_Name, opening the
 * shared asset database for reading and closing cursor and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_FormsList;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_FormList extends SQLiteAssetHelper
{
    public DB_FormList(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_FormsList> SelectAll()
    {
        ArrayList<Bean_FormsList> formLists = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // There is no WHERE clause, so every row is returned; an empty table gives an empty list.
        String query = "Select * from " + "GST_Forms_Name";
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_FormsList formList = new Bean_FormsList();
                formList.setFormID(c.getInt(c.getColumnIndex("FormID")));
                // The column read is Form_Name, not FormName as the bean field's name suggests.
                formList.setFormName(c.getString(c.getColumnIndex("Form_Name")));

                formLists.add(formList);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return formLists;
    }
}
