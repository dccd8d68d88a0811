/*
 * Lists GST Seva Kendra zones loaded by DB_Zone and lets the user narrow them with a SearchView.
 * Each query change builds a fresh list of zones whose names contain the query, ignoring case, and
 * swaps in a new Adapter_Zone. The zones list itself is left unchanged, so each query filters from
 * all rows. onResume clears the query, and touches outside a focused EditText hide the keyboard.
 */
package com.telsaria.Design;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SearchView;

import com.telsaria.Adapter.Adapter_Zone;
import com.telsaria.Bean.Bean_Zone;
import com.telsaria.DB_Helper.DB_Zone;
import com.telsaria.R;

import java.util.ArrayList;

public class Activity_Gst_seva_kendra extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Bean_Zone> zones, filteredZones;
    SearchView searchView;
    Adapter_Zone adapter;
    DB_Zone dbZone;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Hides the keyboard when a finger-up or move lands outside the focused non-webkit
        // EditText; the raw screen point is converted into the parent's coordinates before the
        // bounds are compared.
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_seva_kendra);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("List Of GST Seva Kendra");
        recyclerView = (RecyclerView) findViewById(R.id.gst_seva_kendra_rv);
        searchView = (SearchView) findViewById(R.id.gst_seva_kendra_sv_search);

        dbZone = new DB_Zone(this);
        zones = dbZone.SelectAll();
        adapter = new Adapter_Zone(Activity_Gst_seva_kendra.this, zones);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(Activity_Gst_seva_kendra.this));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only drops focus; returning false leaves the SearchView's default
                // submit handling in place.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Both sides are lowercased, so "nor" matches "North". An empty query matches
                // every zone because every string contains "", so clearing the box restores the
                // full list.
                String num = newText.toLowerCase();
                filteredZones = new ArrayList<>();
                for (int i = 0; i < zones.size(); i++) {
                    final String text = zones.get(i).getZoneName().toLowerCase();
                    if (text.contains(num)) {
                        filteredZones.add(zones.get(i));
                    }
                }
                // A new adapter is set on each keystroke instead of changing the first one, which
                // keeps holding the full zones list.
                recyclerView.setAdapter(new Adapter_Zone(Activity_Gst_seva_kendra.this, filteredZones));
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting an empty query fires onQueryTextChange, so coming back to this screen shows
        // every zone again; false means the query is not submitted.
        searchView.setQuery("", false);
    }
}
