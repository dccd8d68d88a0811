/*
 * Looks up the sections of one chapter in GST_Section by ChapterID and maps each row to a
 * Bean_Section, opening the shared asset database for reading and closing cursor and database
 * before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Section;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Chapter_Inner extends SQLiteAssetHelper
{
    public DB_Chapter_Inner(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    /**
     * Returns every section of one chapter.
     */
    public ArrayList<Bean_Section> selectByID(int chapterID)
    {
        ArrayList<Bean_Section> sections = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // chapterID is an int, so the concatenated filter holds only a number; a chapter with no
        // sections yields an empty list.
        String query = "Select * from " + "GST_Section" + " where " + "ChapterID" + "=" + chapterID ;
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_Section section = new Bean_Section();
                // SectionNo, SectionTitle, ChapterID, SectionID and Description are copied, but
                // Sequence is not read, so getSequence returns 0 on these beans.
                section.setSectionNo(c.getInt(c.getColumnIndex("SectionNo")));
                section.setSectionTitle(c.getString(c.getColumnIndex("SectionTitle")));
                section.setChapterID(c.getInt(c.getColumnIndex("ChapterID")));
                section.setSectionID(c.getInt(c.getColumnIndex("SectionID")));
                section.setDescription(c.getString(c.getColumnIndex("Description")));

                sections.add(section);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return sections;
    }
}
