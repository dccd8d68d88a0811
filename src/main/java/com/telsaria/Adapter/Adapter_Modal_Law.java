/*
 * Shows section beans in a RecyclerView and opens Activity_Modal_Law for the tapped section. It
 * reuses the chapter row layout and its view IDs, filling them with the section ID, number and
 * title and shading each row by the ID's parity. The click listener reads the ID text back, finds
 * the matching bean in the same list and sends the ID and the section number as extras.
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

import com.telsaria.Bean.Bean_Modal;
import com.telsaria.Design.Activity_Modal_Law;
import com.telsaria.R;

import java.util.ArrayList;

/**
 *   Description :   Adapter for Modal Law
 */
public class Adapter_Modal_Law extends RecyclerView.Adapter<Adapter_Modal_Law.MyOwnHolder> {

    Context context;
    /**
     * Held by reference and read both during binding and when a click resolves its section.
     */
    ArrayList<Bean_Modal> modals;

    public Adapter_Modal_Law(Context context, ArrayList<Bean_Modal> modals) {
        this.context = context;
        this.modals = modals;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The chapter row layout is inflated here, so the view IDs used by the holder and the
        // listener are the list_chapter ones.
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_chapter, parent, false);
        // A listener per created row; since rows are recycled, the section it opens is taken from
        // the ID text currently shown, not from a stored position.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        // Writing the ID as text lets the click listener parse it back with Integer.parseInt; it
        // always comes from an int, so it parses.
        holder.tvID.setText(modals.get(position).getSectionID() + "");
        holder.tvChapterNo.setText(modals.get(position).getSectionNo());
        holder.tvTitle.setText(modals.get(position).getSection_Title());

        // Even section IDs get light gray and odd ones white, e.g. ID 10 gray and ID 11 white.
        if (modals.get(position).getSectionID() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return modals.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {
        public TextView tvID, tvChapterNo, tvTitle;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_chapter_tv_ID);
            tvChapterNo = (TextView) itemView.findViewById(R.id.list_chapter_tv_chapterNo);
            tvTitle = (TextView) itemView.findViewById(R.id.list_chapter_tv_chapterTitle);
            container = (LinearLayout) itemView.findViewById(R.id.list_chapter_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView textView = (TextView)v.findViewById(R.id.list_chapter_tv_ID);
            String SID = textView.getText().toString();
            Intent intent = new Intent(context,Activity_Modal_Law.class);
            intent.putExtra("SID",SID);
            // Every section is checked with no early exit, so the last match sets Title, which is
            // filled from getSectionNo; with no match Title is not added.
            for (int i=0; i<modals.size(); i++) {
                if(modals.get(i).getSectionID() == Integer.parseInt(SID)) {
                    intent.putExtra("Title",modals.get(i).getSectionNo());
                }
            }
            context.startActivity(intent);
        }
    }
}
