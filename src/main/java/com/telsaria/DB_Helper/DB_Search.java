/*
 * Loads every row of GST_Rate, goods and services alike, into Bean_Rates objects in one pass. The
 * query applies no condition, so any narrowing is left to the caller.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Rates;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_Search extends SQLiteAssetHelper {

    public DB_Search(Context context) {

        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }


    public ArrayList<Bean_Rates> SelectAll() {

        ArrayList<Bean_Rates> rateList = new ArrayList<>();

        SQLiteDatabase db = getReadableDatabase();

        // With no WHERE clause the whole table is read at once, so the list grows with the table.
        Cursor cursor = db.rawQuery("Select * from GST_Rate", null);

        // Each column is looked up by name for every row, so the names below must match the
        // table's columns exactly.
        if (cursor.moveToFirst()) {
            do {
                Bean_Rates rates = new Bean_Rates();
                rates.setRateID(cursor.getInt(cursor.getColumnIndex("RateID")));
                rates.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                rates.setRateType(cursor.getString(cursor.getColumnIndex("RateType")));
                rates.setHsnCode(cursor.getString(cursor.getColumnIndex("HSNCode")));
                // The three tax rates are read as floats, while HSNCode and HSNCodeSearch are kept
                // as separate strings.
                rates.setCgstRate(cursor.getFloat(cursor.getColumnIndex("CGSTRate")));
                rates.setSgstRate(cursor.getFloat(cursor.getColumnIndex("SGSTRate")));
                rates.setIgstRate(cursor.getFloat(cursor.getColumnIndex("IGSTRate")));
                rates.setHsnCodeSearch(cursor.getString(cursor.getColumnIndex("HSNCodeSearch")));
                rates.setCondition(cursor.getString(cursor.getColumnIndex("Condition")));

                rateList.add(rates);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return rateList;
    }
}
