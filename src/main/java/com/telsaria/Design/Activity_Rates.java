/*
 * Shows goods or services rates in one RecyclerView. The tab listener swaps the adapter and reads
 * the matching table from the database again on every selection. The listener is attached before
 * any tab exists, so selecting the first added tab also fills the list.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telsaria.Adapter.Adapter_Rates;
import com.telsaria.DB_Helper.DB_Service_rate;
import com.telsaria.DB_Helper.DB_goods_rate;
import com.telsaria.R;

/**
 * Lists the goods rates, or the services rates when that tab is chosen.
 */
public class Activity_Rates extends AppCompatActivity {
    RecyclerView recyclerView;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rates);
        setTitle("GST Rates");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recyclerView = (RecyclerView) findViewById(R.id.rates_rv);
        tabLayout = (TabLayout) findViewById(R.id.rates_tabs);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Must be added before addTab. Otherwise that first automatic selection would not reach
        // the listener, and the list would start without an adapter.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the "Goods" tab. Every other position, here only 1 ("Services"),
                // reads the services table.
                if (tab.getPosition() == 0) {
                    // A new helper and a fresh SelectAll run on each selection, and no result is
                    // cached between tab switches.
                    recyclerView.setAdapter(new Adapter_Rates(Activity_Rates.this, new DB_goods_rate(Activity_Rates.this).SelectAll()));
                } else {
                    recyclerView.setAdapter(new Adapter_Rates(Activity_Rates.this, new DB_Service_rate(Activity_Rates.this).SelectAll()));
                }
            }

            // Only selection sets the adapter, so leaving a tab needs no work.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the current tab again keeps the list it already shows.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab added is selected, which lists the goods.
        tabLayout.addTab(tabLayout.newTab().setText("Goods"));
        // Added second, so it sits at position 1 and is not selected until it is tapped.
        tabLayout.addTab(tabLayout.newTab().setText("Services"));
    }
}
