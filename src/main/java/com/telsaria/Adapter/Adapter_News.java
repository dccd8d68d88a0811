/*
 * Lists news beans in a RecyclerView and opens the news detail screen when a row is tapped.
 * Binding shows each item's ID, title and the date part of its display timestamp, and shades the
 * row by the ID's parity. The click listener parses the ID back from the row's text, looks the
 * item up in the same list and passes the ID and title as extras.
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

import com.telsaria.Bean.Bean_NewsList;
import com.telsaria.Design.Activity_News_Inner;
import com.telsaria.R;

import java.util.List;

/**
 *   Description :   Adapter class for News List
 */

public class Adapter_News extends RecyclerView.Adapter<Adapter_News.MyOwnHolder> {
    
    Context context;
    /**
     * Typed as List, so any List implementation works; it is kept by reference and read at bind
     * and click time.
     */
    List<Bean_NewsList> newsList;

    public Adapter_News(Context context, List<Bean_NewsList> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.list_news, parent, false);
        // The listener is created once per row view and reads the ID shown in that row on each
        // click, because recycled rows show other items.
        rowView.setOnClickListener(new MyOnClickListener());
        return new MyOwnHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvID.setText(newsList.get(position).getNewsID() + "");
        holder.tvTitle.setText(newsList.get(position).getTitle());

        String str = newsList.get(position).getDisplayDate();
        // Splitting on "T" keeps the text before the first T, so "YYYY-MM-DDThh:mm:ss" shows as
        // "YYYY-MM-DD"; with no T, d[0] is the whole string, and a null date throws a
        // NullPointerException.
        String[] d = str.split("T");
        holder.tvDate.setText(d[0]);

        // Colour comes from the news ID's parity, not the row position: ID 20 is light gray and ID
        // 21 white.
        if (newsList.get(position).getNewsID() % 2 == 0) {
            holder.container.setBackgroundResource(R.color.light_gray);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {
        public TextView tvID, tvTitle, tvDate;
        LinearLayout container;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = (TextView) itemView.findViewById(R.id.list_news_tv_ID);
            tvTitle = (TextView) itemView.findViewById(R.id.list_news_tv_Title);
            tvDate = (TextView) itemView.findViewById(R.id.list_news_tv_Date);
            container = (LinearLayout) itemView.findViewById(R.id.list_news_ll);
        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tv = (TextView)v.findViewById(R.id.list_news_tv_ID);
            String ID = tv.getText().toString();
            Intent intent = new Intent(context,Activity_News_Inner.class);
            intent.putExtra("ID",ID);
            // The loop does not break, so duplicate IDs leave the last item's title in the extra;
            // if nothing matches, only ID is sent.
            for (int i=0; i<newsList.size(); i++){
                if(newsList.get(i).getNewsID() == Integer.parseInt(ID)) {
                    intent.putExtra("Title",newsList.get(i).getTitle());
                }
            }
            context.startActivity(intent);
        }
    }
}
