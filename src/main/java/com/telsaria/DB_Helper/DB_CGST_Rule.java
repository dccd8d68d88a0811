/*
 * Returns the GST_Chapter rows whose ActID is 5 as Bean_Chapter objects, opening the shared asset
 * database for reading and closing cursor and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_CGST_Rule extends SQLiteAssetHelper
{
    public DB_CGST_Rule(Context context)
    {
        // Uses the same database name and version as every other helper here.
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Chapter> SelectAll()
    {
        ArrayList<Bean_Chapter> chapters = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        // Only the ActID literal differs from the query in DB_CGST; changing which chapters appear
        // means editing this value.
        String query = "Select * from " + "GST_Chapter" + " where " + "ActID" + "='5'";
        Cursor c = db.rawQuery(query, null);

        // Each row becomes a new Bean_Chapter; with no match the list comes back empty, never
        // null.
        if (c.moveToFirst()) {
            do {
                Bean_Chapter chapter = new Bean_Chapter();
                chapter.setChapterID(c.getInt(c.getColumnIndex("ChapterID")));
                chapter.setChapterNo(c.getString(c.getColumnIndex("ChapterNo")));
                chapter.setChapterName(c.getString(c.getColumnIndex("ChapterName")));
                chapter.setActID(c.getInt(c.getColumnIndex("ActID")));
                chapter.setSequence(c.getInt(c.getColumnIndex("Sequence")));

                chapters.add(chapter);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return chapters;
    }
}
