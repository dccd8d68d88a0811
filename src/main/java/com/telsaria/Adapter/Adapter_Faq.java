/*
 * Lists FAQ beans as RecyclerView rows and opens the FAQ detail screen on a tap. Each row shows
 * the entry's ID and title and is shaded by the ID's parity. The click listener parses the ID back
 * from the row's text, looks the bean up in the same list and sends the ID and title as extras.
 */
package com.telsaria.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaria.Bean.Bean_Faq;
import com.telsaria.Design.Activity_Faq_inner;
import com.telsaria.R;

import java.util.ArrayList;

/**
 *   Description :   Adapter Class for FAQ List
 */
public class Adapter_Faq extends RecyclerView.Adapter<Adapter_Faq.MyOwnHolder> {

    Context context;
    /**
     * Kept by reference; the adapter reads it at bind time and again at click time.
     */
    ArrayList<Bean_Faq> faqs;

    public Adapter_Faq(Context context, ArrayList<Bean_Faq> faqs) {
        this.context = context;
        this.faqs = faqs;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_faq, parent, false);
        // The listener is tied to the row view, which is reused across positions, so it reads the
        // current ID from the view instead of keeping one.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvID.setText(faqs.get(position).getId() + "");
        holder.tvTitle.setText(faqs.get(position).getFaq_Title());

        // Even IDs get light gray and odd IDs white, e.g. ID 12 is gray; the position in the list
        // plays no part.
        if (faqs.get(position).getId() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvTitle;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_faq_tv_ID);
            tvTitle = (TextView) itemView.findViewById(R.id.list_faq_tv_Title);
            container = (LinearLayout) itemView.findViewById(R.id.list_faq_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v.findViewById(R.id.list_faq_tv_ID);
            String ID = tv.getText().toString();
            Intent intent = new Intent(context, Activity_Faq_inner.class);
            intent.putExtra("ID", ID);
            // Every entry is checked with no early exit, so the last entry with a matching ID sets
            // Title; if none matches, only ID is sent.
            for (int i = 0; i < faqs.size(); i++) {
                if (faqs.get(i).getId() == Integer.parseInt(ID)) {
                    intent.putExtra("Title", faqs.get(i).getFaq_Title());
                }
            }

            context.startActivity(intent);
        }
    }


}
