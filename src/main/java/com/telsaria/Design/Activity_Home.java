/*
 * Binds each home button to an Intent that is built once in onCreate; every tap starts that stored
 * Intent. The helper open does the binding for all eight buttons.
 */
package com.telsaria.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.telsaria.R;

/**
 * The launcher screen: one button for each part of the app.
 */
public class Activity_Home extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setTitle("GST Guide");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        open(R.id.home_btn_acts, new Intent(this, Activity_Acts.class));
        open(R.id.home_btn_rates, new Intent(this, Activity_Rates.class));
        open(R.id.home_btn_calculator, new Intent(this, Activity_GstCalculator.class));
        // The advance calculator reads "strFrom"; only "Edit" loads a saved calculation.
        open(R.id.home_btn_advance_calculator, new Intent(this, Activity_Advance_Calculator.class).putExtra("strFrom", "Home"));
        open(R.id.home_btn_faq, new Intent(this, Activity_Faq.class));
        open(R.id.home_btn_forms, new Intent(this, Activity_Formslist.class));
        open(R.id.home_btn_seva_kendra, new Intent(this, Activity_Gst_seva_kendra.class));
        open(R.id.home_btn_news, new Intent(this, Activity_News.class));
    }

    /**
     * Finds the button by ID and captures the Intent as final for the listener. An ID missing from
     * activity_home makes findViewById return null, and the setOnClickListener call then throws.
     */
    private void open(int buttonID, final Intent intent) {
        Button button = (Button) findViewById(buttonID);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap reuses the same Intent object, so extras such as "strFrom" keep the
                // values set in onCreate.
                startActivity(intent);
            }
        });
    }
}
