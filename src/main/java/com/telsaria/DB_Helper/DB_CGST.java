/*
 * Reads the act 1 chapters from GST_Chapter in the shared asset database and returns them as
 * Bean_Chapter objects. SelectAll opens a readable database, walks the cursor, and closes cursor
 * and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_CGST extends SQLiteAssetHelper
{
    public DB_CGST(Context context)
    {
        // Every helper here passes the same Constant.DB_Name and DB_Version, so all of them open
        // one database that SQLiteAssetHelper provides from the app's assets.
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    // To display list of central GST
    public ArrayList<Bean_Chapter> SelectAll()
    {
        ArrayList<Bean_Chapter> lstCGST = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();

        String query = "Select * from " + "GST_Chapter" + " where " + "ActID" + "='1'";
        Cursor c = db.rawQuery(query, null);

        // moveToFirst is false on an empty result, so the do-while body is skipped and an empty
        // list, not null, is returned.
        if (c.moveToFirst())
        {
            do {
                Bean_Chapter chapter = new Bean_Chapter();
                chapter.setChapterID(c.getInt(c.getColumnIndex("ChapterID")));
                chapter.setChapterNo(c.getString(c.getColumnIndex("ChapterNo")));
                chapter.setChapterName(c.getString(c.getColumnIndex("ChapterName")));
                chapter.setActID(c.getInt(c.getColumnIndex("ActID")));
                chapter.setSequence(c.getInt(c.getColumnIndex("Sequence")));

                lstCGST.add(chapter);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lstCGST;
    }
}
