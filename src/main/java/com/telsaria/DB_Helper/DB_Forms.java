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
     * Despite its name, the argument is compared with FormID. Every matching row is returned with
     * every column except Remark.
     */
    public ArrayList<Bean_Forms> SelectAll(int url)
    {
        ArrayList<Bean_Forms> lstCGST = new ArrayList<Bean_Forms>();

        SQLiteDatabase db = getReadableDatabase();

        String query = "Select * from " + "GST_Forms" + " where " + "FormID" + "=" + url;
        Cursor c = db.rawQuery(query, null);

        // If no form has that FormID, the result is an empty list.
        if (c.moveToFirst()) {
            do {
                Bean_Forms mList = new Bean_Forms();
                mList.setSid(c.getInt(c.getColumnIndex("SID")));
                mList.setFname(c.getString(c.getColumnIndex("FName")));
                mList.setFormid(c.getInt(c.getColumnIndex("FormID")));
                mList.setTitle(c.getString(c.getColumnIndex("Title")));
                mList.setUrl(c.getString(c.getColumnIndex("URL")));

                lstCGST.add(mList);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lstCGST;
    }
}
