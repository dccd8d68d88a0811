/*
 * Fetches the GST_Section rows that belong to one chapter, given its ChapterID, as Bean_Section
 * objects. SelectAll and selectByID run the same query and fill the same five fields. They differ
 * only in the order the setters are called, so both return identical lists for the same ChapterID.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Section;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Sections extends SQLiteAssetHelper {
    public DB_Sections(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Section> SelectAll(int chapterID) {
        ArrayList<Bean_Section> sections = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // chapterID is an int, so the concatenated filter is always a plain number. A chapter with
        // no sections yields an empty list, not null.
        Cursor cursor = db.rawQuery("Select * from GST_Section where ChapterID=" + chapterID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Section section = new Bean_Section();
                section.setSectionID(cursor.getInt(cursor.getColumnIndex("SectionID")));
                section.setSectionTitle(cursor.getString(cursor.getColumnIndex("SectionTitle")));
                // SectionNo is read as an integer, while SectionTitle and Description stay text.
                section.setSectionNo(cursor.getInt(cursor.getColumnIndex("SectionNo")));
                section.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                section.setChapterID(cursor.getInt(cursor.getColumnIndex("ChapterID")));
                sections.add(section);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sections;
    }

    public ArrayList<Bean_Section> selectByID(int ChapterID) {
        ArrayList<Bean_Section> sections = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Neither query has an ORDER BY, so sections come back in the order SQLite returns them
        // rather than by SectionNo.
        Cursor cursor = db.rawQuery("Select * from GST_Section where ChapterID=" + ChapterID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Section section = new Bean_Section();
                section.setSectionNo(cursor.getInt(cursor.getColumnIndex("SectionNo")));
                section.setSectionTitle(cursor.getString(cursor.getColumnIndex("SectionTitle")));
                section.setChapterID(cursor.getInt(cursor.getColumnIndex("ChapterID")));
                section.setSectionID(cursor.getInt(cursor.getColumnIndex("SectionID")));
                section.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                sections.add(section);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return sections;
    }
}
