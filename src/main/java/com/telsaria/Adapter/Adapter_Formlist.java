/*
 * Lists form beans in a RecyclerView and opens the form detail screen on a tap. Binding fills each
 * row with the form ID and name and shades it by the ID's parity. The click listener recovers the
 * ID from the row's ID text view, matches it against the same list and passes the ID and form name
 * as Intent extras.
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

import com.telsaria.Bean.Bean_FormsList;
import com.telsaria.Design.Activity_Forms_inner;
import com.telsaria.R;

import java.util.ArrayList;

/**
 *   Description :   Adapter class for Form lists
 */
public class Adapter_Formlist extends RecyclerView.Adapter<Adapter_Formlist.MyOwnHolder> {

    Context context;
    /**
     * Shared by reference with the caller and read both when binding rows and when resolving a
     * click.
     */
    ArrayList<Bean_FormsList> formLists;

    public Adapter_Formlist(Context context, ArrayList<Bean_FormsList> formLists) {
        this.context = context;
        this.formLists = formLists;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_formlist, parent, false);
        // Attached once per created row; because the row is rebound to other positions, the
        // listener reads the current ID from the row's text rather than capturing it.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        // The form ID is turned into text here; the click handler parses this same text with
        // Integer.parseInt, so it stays numeric.
        holder.tvID.setText(formLists.get(position).getFormID() + "");
        holder.tvTitle.setText(formLists.get(position).getFormName());

        // Colour depends on the form ID, not the row index: ID 3 gives white, ID 8 light gray.
        if (formLists.get(position).getFormID() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return formLists.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvTitle;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_formlist_tv_id);
            tvTitle = (TextView) itemView.findViewById(R.id.list_formlist_tv_title);
            container = (LinearLayout) itemView.findViewById(R.id.list_formlist_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            TextView tv = (TextView) v.findViewById(R.id.list_formlist_tv_id);
            String ID = tv.getText().toString();
            Intent intent = new Intent(context, Activity_Forms_inner.class);
            intent.putExtra("ID", ID);
            // No break on a match, so with repeated IDs the last form's name becomes Title; with
            // no match the Title extra is absent.
            for (int i = 0; i < formLists.size(); i++) {
                if (formLists.get(i).getFormID() == Integer.parseInt(ID)) {
                    intent.putExtra("Title", formLists.get(i).getFormName());
                }
            }
            context.startActivity(intent);
        }
    }
}
