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
     * Despite its name, the argument is matched against ChapterID, so this returns every section
     * of one chapter.
     */
    public ArrayList<Bean_Section> selectByID(int sectionNo)
    {
        ArrayList<Bean_Section> lstCGST = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // There is no ORDER BY, and Sequence is not read, so rows come back in table order and
        // every bean's sequence stays 0.
        String query = "Select * from " + "GST_Section" + " where " + "ChapterID" + "=" + sectionNo ;
        Cursor c = db.rawQuery(query, null);

        // A chapter with no sections, or an unknown id, gives an empty list.
        if (c.moveToFirst()) {
            do {
                Bean_Section mList = new Bean_Section();
                mList.setSectionNo(c.getInt(c.getColumnIndex("SectionNo")));
                mList.setSectionTitle(c.getString(c.getColumnIndex("SectionTitle")));
                mList.setChapterID(c.getInt(c.getColumnIndex("ChapterID")));
                mList.setSectionID(c.getInt(c.getColumnIndex("SectionID")));
                mList.setDescription(c.getString(c.getColumnIndex("Description")));

                lstCGST.add(mList);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lstCGST;
    }
}
