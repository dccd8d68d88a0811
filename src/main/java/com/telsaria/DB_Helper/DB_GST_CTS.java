/*
 * Returns every GST_Section row whose ChapterID lies from 43 to 57 as Bean_Section objects,
 * opening the shared asset database for reading and closing cursor and database before returning.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Section;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_GST_CTS extends SQLiteAssetHelper
{
    public DB_GST_CTS(Context context)
    {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Section> SelectAll()
    {
        ArrayList<Bean_Section> lstCTS = new ArrayList<Bean_Section>();

        SQLiteDatabase db = getReadableDatabase();

        // BETWEEN includes both ends, so chapters 43 and 57 are returned; widening the range means
        // editing these two literals.
        String query = "Select * from " + "GST_Section" + " where " + "ChapterID" + " between '43' and '57'";
        Cursor c = db.rawQuery(query, null);

        if (c.moveToFirst()) {
            do {
                Bean_Section mList = new Bean_Section();
                // SectionID is not read here, so getSectionID returns 0 on these beans, while
                // Sequence is copied.
                mList.setChapterID(c.getInt(c.getColumnIndex("ChapterID")));
                mList.setSectionNo(c.getInt(c.getColumnIndex("SectionNo")));
                mList.setSectionTitle(c.getString(c.getColumnIndex("SectionTitle")));
                mList.setDescription(c.getString(c.getColumnIndex("Description")));
                mList.setSequence(c.getInt(c.getColumnIndex("Sequence")));

                lstCTS.add(mList);

            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return lstCTS;
    }
}
