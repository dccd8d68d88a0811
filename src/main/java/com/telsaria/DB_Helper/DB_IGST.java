/*
 * Reads every GST_Chapter row whose ActID is '2' into a Bean_Chapter. The rows are returned in the
 * order SQLite yields them, since the query has no ORDER BY.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_IGST extends SQLiteAssetHelper {
    public DB_IGST(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Chapter> SelectAll() {
        ArrayList<Bean_Chapter> chapters = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from GST_Chapter where ActID='2'", null);
        // If no chapter matches, moveToFirst is false and the list stays empty. The cursor and
        // database are still closed before returning.
        if (cursor.moveToFirst()) {
            do {
                Bean_Chapter chapter = new Bean_Chapter();
                chapter.setChapterID(cursor.getInt(cursor.getColumnIndex("ChapterID")));
                chapter.setChapterNo(cursor.getString(cursor.getColumnIndex("ChapterNo")));
                chapter.setChapterName(cursor.getString(cursor.getColumnIndex("ChapterName")));
                chapter.setActID(cursor.getInt(cursor.getColumnIndex("ActID")));
                // Sequence is copied into the bean but is not used to order the rows here.
                chapter.setSequence(cursor.getInt(cursor.getColumnIndex("Sequence")));
                chapters.add(chapter);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return chapters;
    }
}
