/*
 * Lists saved calculation entries in a RecyclerView and reopens the calculator screen for editing
 * when a row is tapped. Binding shows each entry's ID, formatted production cost and CGST and SGST
 * rates. The click listener reads the ID back from the row's text and starts the calculator with
 * that ID, an "Edit" marker and flags that clear the activity stack.
 */
package com.telsaria.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsaria.Bean.Bean_History;
import com.telsaria.Design.Activity_Advance_Calculator;
import com.telsaria.R;
import com.telsaria.Utility.Constant_CurrencyFormat;

import java.util.ArrayList;

/**
 *   Description :   Adapter class for History list
 */
public class Adapter_History extends RecyclerView.Adapter<Adapter_History.MyOwnHolder> {

    Context context;
    /**
     * Kept by reference and read on every bind; nothing here changes it.
     */
    ArrayList<Bean_History> histories;

    public Adapter_History(Context context, ArrayList<Bean_History> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_history, parent, false);
        // The listener belongs to the row view, which is rebound to other entries, so it reads the
        // entry ID from the row each time instead of holding a position.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvID.setText(histories.get(position).getID() + "");
        // The stored cost is a string parsed with Double.parseDouble before formatting; a
        // non-numeric string throws NumberFormatException and a null one a NullPointerException
        // during binding.
        holder.tvCalculate.setText("Production Cost:  " + Constant_CurrencyFormat.format(Double.parseDouble(histories.get(position).getProductionCost())));
        // Rates are shown as stored with a percent sign appended, e.g. a CGST of 9 displays as
        // "CGST 9%".
        holder.tvCgst.setText("CGST " + histories.get(position).getCgst() + "%");
        holder.tvSgst.setText("SGST " + histories.get(position).getSgst() + "%");
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvCalculate, tvCgst, tvSgst;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_history_tv_id);
            tvCalculate = (TextView) itemView.findViewById(R.id.list_history_tv_calculate);
            tvCgst = (TextView) itemView.findViewById(R.id.list_history_tv_cgst);
            // The SGST text is written into the view with the id list_history_tv_igst.
            tvSgst = (TextView) itemView.findViewById(R.id.list_history_tv_igst);

        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            TextView tv = (TextView)v.findViewById(R.id.list_history_tv_id);
            String ID = tv.getText().toString();
            // Only the ID string is passed, so the calculator has to reload the entry's values by
            // that ID itself.
            Intent intent = new Intent(context, Activity_Advance_Calculator.class);
            intent.putExtra("ID",ID);
            // The value "Edit" under strFrom marks that the calculator was opened from a history
            // row.
            intent.putExtra("strFrom","Edit");
            intent.addFlags(  Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
