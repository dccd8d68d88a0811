/*
 * Loads the help-center entries in GST_Help_Center for one zone, chosen by ZoneID, into
 * Bean_HelpCenter objects. SelectAll and selectByID take the same ZoneID and return the same rows
 * with the same ten fields. GST_Zone_Name, read in DB_Zone, uses the same ZoneID and 'Zone Name'
 * column names.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_HelpCenter;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Seva_kendra extends SQLiteAssetHelper {
    public DB_Seva_kendra(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_HelpCenter> SelectAll(int ZoneID) {
        ArrayList<Bean_HelpCenter> helpCenters = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // ZoneID is an int, so the filter is a plain number. An unknown zone yields an empty list.
        Cursor cursor = db.rawQuery("Select * from GST_Help_Center where ZoneID=" + ZoneID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_HelpCenter helpCenter = new Bean_HelpCenter();
                // SNo is read as an integer. All other fields, including the phone and fax
                // numbers, are read as strings.
                helpCenter.setSno(cursor.getInt(cursor.getColumnIndex("SNo")));
                // Several column names contain spaces ('Zone Name', 'Commissioner ate', 'Postal
                // Address', 'Phone number', 'Fax No'). getColumnIndex matches the exact text, so
                // these strings must not be tidied or renamed.
                helpCenter.setZoneName(cursor.getString(cursor.getColumnIndex("Zone Name")));
                helpCenter.setZoneID(cursor.getInt(cursor.getColumnIndex("ZoneID")));
                helpCenter.setCommissionerate(cursor.getString(cursor.getColumnIndex("Commissioner ate")));
                helpCenter.setDivision(cursor.getString(cursor.getColumnIndex("Division")));
                helpCenter.setRange(cursor.getString(cursor.getColumnIndex("Range")));
                helpCenter.setPostal_Address(cursor.getString(cursor.getColumnIndex("Postal Address")));
                helpCenter.setPhone_number(cursor.getString(cursor.getColumnIndex("Phone number")));
                helpCenter.setFax_No(cursor.getString(cursor.getColumnIndex("Fax No")));
                helpCenter.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                helpCenters.add(helpCenter);
            } while (cursor.moveToNext());
        }
        // Closing both before returning leaves only plain values in the beans, and no open handle
        // outlives the call.
        cursor.close();
        db.close();
        return helpCenters;
    }

    /**
     * This runs the same query as SelectAll and reads the same stored names, spaces included.
     */
    public ArrayList<Bean_HelpCenter> selectByID(int ZoneID) {
        ArrayList<Bean_HelpCenter> helpCenters = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Although the name suggests a single row, this returns one bean for each centre in the
        // zone.
        Cursor cursor = db.rawQuery("Select * from GST_Help_Center where ZoneID=" + ZoneID, null);
        if (cursor.moveToFirst()) {
            do {
                Bean_HelpCenter helpCenter = new Bean_HelpCenter();
                helpCenter.setSno(cursor.getInt(cursor.getColumnIndex("SNo")));
                helpCenter.setZoneName(cursor.getString(cursor.getColumnIndex("Zone Name")));
                helpCenter.setZoneID(cursor.getInt(cursor.getColumnIndex("ZoneID")));
                helpCenter.setCommissionerate(cursor.getString(cursor.getColumnIndex("Commissioner ate")));
                helpCenter.setDivision(cursor.getString(cursor.getColumnIndex("Division")));
                helpCenter.setRange(cursor.getString(cursor.getColumnIndex("Range")));
                helpCenter.setPostal_Address(cursor.getString(cursor.getColumnIndex("Postal Address")));
                helpCenter.setPhone_number(cursor.getString(cursor.getColumnIndex("Phone number")));
                helpCenter.setFax_No(cursor.getString(cursor.getColumnIndex("Fax No")));
                helpCenter.setEmail(cursor.getString(cursor.getColumnIndex("Email")));
                helpCenters.add(helpCenter);
            } while (cursor.moveToNext());
        }
        // The cursor and database are released on every call, whether or not any rows were found.
        cursor.close();
        db.close();
        return helpCenters;
    }
}
