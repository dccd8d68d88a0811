/*
 * Lists zones in a RecyclerView and opens Actvity_Gst_seva_kendra_list for the tapped zone. Each
 * row shows the zone ID and name and is striped by ID parity. The click listener takes the ID back
 * from the row's text and looks up the matching zone's name to pass along as the title.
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

import com.telsaria.Bean.Bean_Zone;
import com.telsaria.Design.Actvity_Gst_seva_kendra_list;
import com.telsaria.R;

import java.util.ArrayList;

public class Adapter_Zone extends RecyclerView.Adapter<Adapter_Zone.MyOwnHolder> {
    Context context;
    ArrayList<Bean_Zone> zones;


    public Adapter_Zone(Context applicationContext, ArrayList<Bean_Zone> zones) {
        context = applicationContext;
        this.zones = zones;
    }


    @Override
    public MyOwnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false lets the row take its layout params from the list
        // without being added to it here.
        View view = layoutInflater.inflate(R.layout.list_seva_kendra, parent, false);
        MyOwnHolder holder = new MyOwnHolder(view);
        view.setOnClickListener(new MyOnClickListener());
        return holder;
    }

    @Override
    public void onBindViewHolder(MyOwnHolder holder, int position) {
        holder.tvID.setText(zones.get(position).getZoneID() + "");
        holder.tvTitle.setText(zones.get(position).getZoneName());

        // The shade follows the zone ID, not the position: zone 2 is light gray and zone 3 is
        // white.
        if (zones.get(position).getZoneID() % 2 == 0) {
            holder.rowLayout.setBackgroundResource(R.color.light_gray);
        } else {
            holder.rowLayout.setBackgroundResource(R.color.white);
        }

    }

    @Override
    public int getItemCount() {
        return zones.size();
    }

    public class MyOwnHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvID;
        LinearLayout rowLayout;

        public MyOwnHolder(View itemView) {
            super(itemView);
            tvID = itemView.findViewById(R.id.list_seva_kendra_tv_id);
            tvTitle = itemView.findViewById(R.id.list_seva_kendra_tv_title);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.list_seva_kendra_ll);

        }
    }

    class MyOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // This text was set from an int in onBindViewHolder, so parseInt below receives a
            // plain number.
            String id = ((TextView) view.findViewById(R.id.list_seva_kendra_tv_id)).getText().toString();
            Intent intent = new Intent(context, Actvity_Gst_seva_kendra_list.class);
            intent.putExtra("ID", id);
            // Scans every zone for that ID. If none matches, no "Title" extra is added; if several
            // match, the last one wins.
            for (int i = 0; i < zones.size(); i++) {

                if (zones.get(i).getZoneID() == Integer.parseInt(id)) {
                    intent.putExtra("Title", zones.get(i).getZoneName());
                }
            }
            context.startActivity(intent);
        }
    }
}
