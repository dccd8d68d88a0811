/*
 * Reads every saved calculation through DB_History.SelectAll and shows them in a list through
 * Adapter_History. Clearing deletes the stored rows and then queries again, so the list on screen
 * matches the table.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.telsaria.Adapter.Adapter_History;
import com.telsaria.DB_Helper.DB_History;
import com.telsaria.R;

/**
 * Lists the saved advance calculations. A row reopens the calculator; the button clears them all.
 */
public class Activity_History extends AppCompatActivity {
    RecyclerView recyclerView;
    Button clearButton;
    /**
     * A single helper, kept for the whole screen, serves both the first load and the clear button.
     */
    DB_History dbHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setTitle("History");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recyclerView = (RecyclerView) findViewById(R.id.history_rv);
        clearButton = (Button) findViewById(R.id.history_btn_clear);
        dbHistory = new DB_History(this);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Adapter_History(this, dbHistory.SelectAll()));

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The table is emptied first. The adapter is then rebuilt from a fresh SelectAll,
                // because the current adapter was made from the earlier result and would keep
                // showing the old rows.
                dbHistory.delete();
                recyclerView.setAdapter(new Adapter_History(Activity_History.this, dbHistory.SelectAll()));
            }
        });
    }
}
