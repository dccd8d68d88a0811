/*
 * Keeps a history of calculator inputs in the GST_Acalc table of the database that
 * SQLiteAssetHelper opens from the app's packaged assets. insertDetail stores one row of eight
 * text values. SelectAll reads the rows back with identical entries merged, selectByID fetches one
 * row by its ID, and delete empties the table. Each method opens its own connection and closes it
 * before returning, so the helper holds no database handle between calls.
 */
package com.telsaria.DB_Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telsaria.Bean.Bean_History;
import com.telsaria.Utility.Constant;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_History extends SQLiteAssetHelper {
    public DB_History(Context context) {
        super(context, Constant.DB_Name, null, Constant.DB_Version);
    }

        public ArrayList<Bean_History> SelectAll()
    {
        ArrayList<Bean_History> histories=new ArrayList<>();
        SQLiteDatabase db=getReadableDatabase();
        // Grouping on all eight value columns merges repeated calculations into one entry, so
        // three saves of the same inputs show once. ID is not grouped, so SQLite takes it from one
        // of the rows in each group. The list is then ordered by that ID, ascending.
        Cursor cursor=db.rawQuery("Select ID,Production_Cost,Profit_Margin,Wholesaler_Profit,Retailer_Profit,Cgst,Sgst,Igst,Trade from GST_Acalc GROUP BY Production_Cost,Profit_Margin,Wholesaler_Profit,Retailer_Profit,Cgst,Sgst,Igst,Trade order by ID",null);
        // On an empty table moveToFirst is false and an empty list is returned.
        if (cursor.moveToFirst())
        {
            do {
                Bean_History history=new Bean_History();
                history.setID(cursor.getInt(cursor.getColumnIndex("ID")));
                history.setProductionCost(cursor.getString(cursor.getColumnIndex("Production_Cost")));
                history.setProfitMargin(cursor.getString(cursor.getColumnIndex("Profit_Margin")));
                history.setWholesalerProfit(cursor.getString(cursor.getColumnIndex("Wholesaler_Profit")));
                history.setRetailerProfit(cursor.getString(cursor.getColumnIndex("Retailer_Profit")));
                history.setCgst(cursor.getString(cursor.getColumnIndex("Cgst")));
                history.setSgst(cursor.getString(cursor.getColumnIndex("Sgst")));
                history.setIgst(cursor.getString(cursor.getColumnIndex("Igst")));
                history.setTrade(cursor.getString(cursor.getColumnIndex("Trade")));
                histories.add(history);
            }while (cursor.moveToNext());
        }
        // Every value has already been copied into the beans, so closing the cursor and the
        // database here leaves the returned list usable.
        cursor.close();
        db.close();
        return histories;
    }
    public Bean_History selectByID(int ID) {
        Bean_History history = new Bean_History();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("Select* from GST_Acalc where ID=" + ID, null);
        // When no row has this ID the bean comes back with its default field values rather than
        // null, so a null check cannot detect a miss.
        if (cursor.moveToFirst()) {
            history.setProductionCost(cursor.getString(cursor.getColumnIndex("Production_Cost")));
            history.setProfitMargin(cursor.getString(cursor.getColumnIndex("Profit_Margin")));
            history.setWholesalerProfit(cursor.getString(cursor.getColumnIndex("Wholesaler_Profit")));
            history.setRetailerProfit(cursor.getString(cursor.getColumnIndex("Retailer_Profit")));
            history.setCgst(cursor.getString(cursor.getColumnIndex("Cgst")));
            history.setSgst(cursor.getString(cursor.getColumnIndex("Sgst")));
            history.setIgst(cursor.getString(cursor.getColumnIndex("Igst")));
            history.setTrade(cursor.getString(cursor.getColumnIndex("Trade")));
            history.setID(cursor.getInt(cursor.getColumnIndex("ID")));
        }
        cursor.close();
        db.close();
        return history;
    }

    /**
     * Removes every saved history row, but the table itself remains.
     */
    public void delete()
    {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from GST_Acalc");
        db.close();
    }

    /**
     * Trade comes before igst in the parameter list, unlike the column order in the queries, so
     * callers must pass the values in this order. Each value is stored as text under its named
     * column, and ID is not set here.
     */
    public void insertDetail(String productionCost, String profitMargin, String wholesalerProfit, String retailerProfit, String cgst, String sgst, String trade, String igst) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Production_Cost", productionCost);
        contentValues.put("Profit_Margin", profitMargin);
        contentValues.put("Wholesaler_Profit", wholesalerProfit);
        contentValues.put("Retailer_Profit", retailerProfit);
        contentValues.put("Cgst", cgst);
        contentValues.put("Sgst", sgst);
        contentValues.put("Igst",igst);
        contentValues.put("Trade", trade);
        db.insert("GST_Acalc", null, contentValues);
        db.close();
    }
}
