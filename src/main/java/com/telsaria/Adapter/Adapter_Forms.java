/*
 * Shows form beans with an ID, a form number and a title in a RecyclerView, and opens
 * Activity_Forms when a row is tapped. Binding writes getSid, getFname and getTitle into the row
 * and shades it by the parity of getSid. The click listener reads the sid text back, finds the
 * bean with that sid in the same list and sends the ID string and the title as extras.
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

import com.telsaria.Bean.Bean_Forms;
import com.telsaria.Design.Activity_Forms;
import com.telsaria.R;

import java.util.ArrayList;

/**
 *   Description :   Adapter class for Form list
 */
public class Adapter_Forms extends RecyclerView.Adapter<Adapter_Forms.MyOwnHolder> {

    Context context;
    /**
     * Held by reference, so the adapter sees whatever the caller's list contains at bind and click
     * time.
     */
    ArrayList<Bean_Forms> forms;

    public Adapter_Forms(Context context, ArrayList<Bean_Forms> forms) {
        this.context = context;
        this.forms = forms;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_form, parent, false);
        // Each created row gets its own listener; rows are recycled, so the listener relies on the
        // row's current ID text to know which form it shows.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvID.setText(forms.get(position).getSid() + "");
        // The form-number view is filled from getFname.
        holder.tvFormNo.setText(forms.get(position).getFname());
        holder.tvTitle.setText(forms.get(position).getTitle());

        // Parity of getSid picks the colour: sid 6 gets light gray and sid 5 white, regardless of
        // where the row sits.
        if (forms.get(position).getSid() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvTitle, tvFormNo;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_forms_tv_id);
            tvTitle = (TextView) itemView.findViewById(R.id.list_forms_tv_title);
            tvFormNo = (TextView) itemView.findViewById(R.id.list_forms_tv_formNo);
            container = (LinearLayout) itemView.findViewById(R.id.list_forms_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            TextView tv = (TextView) v.findViewById(R.id.list_forms_tv_id);
            String ID = tv.getText().toString();
            Intent intent = new Intent(context, Activity_Forms.class);
            intent.putExtra("ID", ID);
            // The search does not stop early, so duplicate sids leave the last match's title in
            // the Title extra; with no match only ID is sent.
            for (int i = 0; i < forms.size(); i++) {
                if (forms.get(i).getSid() == Integer.parseInt(ID)) {
                    intent.putExtra("Title", forms.get(i).getTitle());
                }
            }
            context.startActivity(intent);
        }
    }
}
