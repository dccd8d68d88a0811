/*
 * Shows chapter beans as RecyclerView rows and opens the chapter detail screen when a row is
 * tapped. onCreateViewHolder inflates a row and attaches a click listener. onBindViewHolder writes
 * the ID, number and title into the row and shades it. On a tap, the listener reads the ID back
 * from the row's text, finds the matching bean in the same list and passes its fields on as Intent
 * extras.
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

import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.Design.Activity_Chapter_inner;
import com.telsaria.R;

import java.util.ArrayList;

/**
 *   Description :   Adapter class for Chapter list
 */
public class Adapter_Chapter extends RecyclerView.Adapter<Adapter_Chapter.MyOwnHolder> {

    Context context;
    /**
     * Held by reference, not copied, so binding and the click lookup both read whatever the
     * caller's list holds at that moment.
     */
    ArrayList<Bean_Chapter> chapters;

    public Adapter_Chapter(Context context, ArrayList<Bean_Chapter> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_chapter, parent, false);
        // One listener is made per created row, not per bind, so a click has to identify its item
        // from the row's text rather than from a captured position.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        // The ID is written as text because the click listener later parses it back from this view
        // to find the bean.
        holder.tvID.setText(chapters.get(position).getChapterID() + "");
        holder.tvchapterN0.setText(chapters.get(position).getChapterNo());
        holder.tvTitle.setText(chapters.get(position).getChapterName());

        // Shading follows the ID's parity, not the row position: ID 4 gets light gray and ID 7
        // white, so gaps in the IDs can put two rows of one colour together.
        if (chapters.get(position).getChapterID() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {

        public TextView tvID, tvchapterN0, tvTitle;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_chapter_tv_ID);
            tvchapterN0 = (TextView) itemView.findViewById(R.id.list_chapter_tv_chapterNo);
            tvTitle = (TextView) itemView.findViewById(R.id.list_chapter_tv_chapterTitle);
            container = (LinearLayout) itemView.findViewById(R.id.list_chapter_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v.findViewById(R.id.list_chapter_tv_ID);
            String SID = tv.getText().toString();
            Intent intent = new Intent(context, Activity_Chapter_inner.class);
            // The loop does not stop at a match, so with duplicate IDs the last matching chapter's
            // values are sent; with no match, Title and SectionNo are left out.
            for (int i = 0; i < chapters.size(); i++) {
                if (chapters.get(i).getChapterID() == Integer.parseInt(SID)) {
                    intent.putExtra("Title", chapters.get(i).getChapterName());
                    intent.putExtra("SectionNo", chapters.get(i).getChapterNo());
                }
            }
            intent.putExtra("SID", SID);
            context.startActivity(intent);
        }
    }
}
