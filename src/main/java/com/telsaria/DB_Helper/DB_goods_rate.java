/*
 * Lists the GST_Rate rows whose RateType is exactly 'Goods' as Bean_Rates. It uses the same
 * nine-column mapping as the 'Services' reader and the unfiltered reader.
 */
package com.telsaria.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_Rates;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_goods_rate extends SQLiteAssetHelper {
    public DB_goods_rate(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

    public ArrayList<Bean_Rates> SelectAll() {
        ArrayList<Bean_Rates> rateList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Rows with any other RateType, or with 'Goods' in another letter case, are excluded. This
        // query and the 'Services' one together cover only rows of those two exact types.
        Cursor cursor = db.rawQuery("Select * from GST_Rate where RateType = 'Goods'", null);
        if (cursor.moveToFirst()) {
            do {
                Bean_Rates rates = new Bean_Rates();
                rates.setRateID(cursor.getInt(cursor.getColumnIndex("RateID")));
                rates.setDescription(cursor.getString(cursor.getColumnIndex("Description")));
                rates.setRateType(cursor.getString(cursor.getColumnIndex("RateType")));
                rates.setHsnCode(cursor.getString(cursor.getColumnIndex("HSNCode")));
                // Tax rates are read as floats, and the HSN fields and Condition are read as
                // strings.
                rates.setCgstRate(cursor.getFloat(cursor.getColumnIndex("CGSTRate")));
                rates.setSgstRate(cursor.getFloat(cursor.getColumnIndex("SGSTRate")));
                rates.setIgstRate(cursor.getFloat(cursor.getColumnIndex("IGSTRate")));
                rates.setHsnCodeSearch(cursor.getString(cursor.getColumnIndex("HSNCodeSearch")));
                rates.setCondition(cursor.getString(cursor.getColumnIndex("Condition")));
                rateList.add(rates);
            } while (cursor.moveToNext());
        }
        // Both are closed after the loop, so an empty result still releases the cursor and the
        // connection.
        cursor.close();
        db.close();
        return rateList;
    }
}
