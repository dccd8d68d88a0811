/*
 * Shows tax rates in a RecyclerView and opens a detail screen for the tapped row.
 * onCreateViewHolder inflates each row, gives it a click listener, and builds a holder whose
 * constructor starts a looping colour animation on the rate text. onBindViewHolder fills the row
 * from the rate at that position, including its ID text. On tap, the listener reads that ID text
 * back from the row and passes it to Activity_Dailog_rates as the "ID" extra.
 */
package com.telsaria.Adapter;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsaria.Bean.Bean_Rates;
import com.telsaria.Design.Activity_Dailog_rates;
import com.telsaria.R;
import com.bluejamesbond.text.DocumentView;

import java.util.ArrayList;

public class Adapter_Rates extends RecyclerView.Adapter<Adapter_Rates.MyOwnHolder> {
    Context context;
    Bean_Rates currentRate;
    ArrayList<Bean_Rates> rates;


    public Adapter_Rates(Context applicationContext, ArrayList<Bean_Rates> rates) {
        context = applicationContext;
        this.rates = rates;
    }

    @Override
    public Adapter_Rates.MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_rates, parent, false);
        view.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(view);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvRate.setText("GST: " + rates.get(position).getIgstRate() + "%");
        holder.tvDescription.setText(rates.get(position).getDescription());
        if(rates.get(position).getRateType().equalsIgnoreCase("Goods"))
        {
            holder.tvHsn.setText("HSN: " + rates.get(position).getHsnCode());
        }
        else
        {
            holder.tvHsn.setText("SAC: " + rates.get(position).getHsnCode());
        }
        // The click listener reads this text back, so it must hold the rate ID alone.
        holder.tvID.setText("" + rates.get(position).getRateID());
        currentRate = rates.get(position);
    }


    @Override
    public int getItemCount() {
        return rates.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {
        public TextView tvRate;
        public TextView tvHsn;
        public TextView tvDescription;
        public TextView tvID;
        public DocumentView dv;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvRate = (TextView) itemView.findViewById(R.id.list_rates_tv_rate);
            tvDescription = (TextView) itemView.findViewById(R.id.list_rates_tv_description);
            tvHsn = itemView.findViewById(R.id.list_rates_tv_hsn);
            tvID = itemView.findViewById(R.id.list_rates_tv_ID);
            // Blink the rate text between red and blue forever
            ValueAnimator colorAnim = ObjectAnimator.ofInt(tvRate, "textColor", Color.RED, Color.BLUE);
            // Each leg lasts 400 ms and REVERSE plays it backwards, so one red-blue-red cycle
            // takes 800 ms. ArgbEvaluator blends each colour channel; without it the two colours
            // would be interpolated as plain integers.
            colorAnim.setDuration(400);
            colorAnim.setEvaluator(new ArgbEvaluator());
            colorAnim.setRepeatCount(ValueAnimator.INFINITE);
            colorAnim.setRepeatMode(ValueAnimator.REVERSE);
            colorAnim.start();
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Takes the ID from the tapped row's own view, so it matches whichever rate is bound
            // to that row at the moment of the tap.
            String id = ((TextView) view.findViewById(R.id.list_rates_tv_ID)).getText().toString();
            Intent intent = new Intent(context, Activity_Dailog_rates.class);
            intent.putExtra("ID", id);
            context.startActivity(intent);

        }
    }

}
