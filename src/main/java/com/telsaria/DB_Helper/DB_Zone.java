/*
 * Returns every row of GST_Zone_Name as a Bean_Zone holding its ZoneID and name, in the order
 * SQLite yields them.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Zone;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Zone extends SQLiteAssetHelper {
    public DB_Zone(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Zone> SelectAll() {
        ArrayList<Bean_Zone> zones = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("Select * from GST_Zone_Name", null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Zone zone = new Bean_Zone();
                zone.setZoneID(cursor.getInt(cursor.getColumnIndex("ZoneID")));
                // The column is named 'Zone Name' with a space, the same spelling used in
                // GST_Help_Center. It must match exactly for getColumnIndex to find it.
                zone.setZoneName(cursor.getString(cursor.getColumnIndex("Zone Name")));
                zones.add(zone);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return zones;
    }
}
