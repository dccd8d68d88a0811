/*
 * Shows one GST rate entry, chosen by the ID extra. onCreate binds the views, loads every rate
 * from the search database and scans for entries whose rate id equals the ID. From each match it
 * fills the category, HSN code, tax rates, description and condition, and it picks a heading and
 * icon from the rate type. The close button finishes the activity.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsaria.Bean.Bean_Rates;
import com.telsaria.DB_Helper.DB_Search;
import com.telsaria.R;
import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;

import java.util.ArrayList;

public class Activity_Dailog_rates extends AppCompatActivity {

    Button closeButton;
    TextView titleView;
    TextView hsnView;
    TextView cgstView;
    TextView sgstView;
    DocumentView descriptionView;
    TextView igstView;
    TextView conditionView;
    TextView categoryView;
    ImageView typeImage;
    ArrayList<Bean_Rates> rates;
    DB_Search searchDb;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dailog_rates);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String id = getIntent().getStringExtra("ID");
        closeButton = (Button) findViewById(R.id.dailog_rates_btn_close);
        titleView = (TextView) findViewById(R.id.dailog_rates_tv_title);
        categoryView = (TextView) findViewById(R.id.dailog_rates_tv_category);
        hsnView = (TextView) findViewById(R.id.dailog_rates_tv_hsn);
        cgstView = (TextView) findViewById(R.id.dailog_rates_tv_cgst);
        sgstView = (TextView) findViewById(R.id.dailog_rates_tv_sgst);
        descriptionView= (DocumentView) findViewById(R.id.dailog_rates_dv_description);
        // The description text is laid out justified through the DocumentView's layout parameters.
        descriptionView.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);
        igstView = (TextView) findViewById(R.id.dailog_rates_tv_igst);
        conditionView = (TextView) findViewById(R.id.dailog_rates_tv_condition);
        typeImage = (ImageView) findViewById(R.id.dailog_rates_iv_type);
        searchDb =new DB_Search(this);
        // Loads the full rate list and searches it linearly, so lookup cost grows with the number
        // of rates.
        rates = searchDb.SelectAll();
        for (int i = 0; i < rates.size(); i++) {
            // The ID is parsed on every pass, and a non-numeric ID throws NumberFormatException.
            // Every matching entry overwrites the views, so with duplicate ids the last one is
            // shown; with no match the views keep their layout text.
            if (rates.get(i).getRateID() == Integer.parseInt(id))
            {

                    categoryView.setText(rates.get(i).getRateType());
                    hsnView.setText(rates.get(i).getHsnCode());
                    // An HsnCodeSearch value of "1" (any case) adds an "[UPDATED]" suffix to all
                    // three rates; null or any other value shows the plain rates. The null check
                    // comes first so equalsIgnoreCase is never called on null.
                    if (rates.get(i).getHsnCodeSearch() != null)
                    {
                        if (rates.get(i).getHsnCodeSearch().equalsIgnoreCase("1"))
                        {
                            cgstView.setText(rates.get(i).getCgstRate() + "  [UPDATED]");
                            sgstView.setText(rates.get(i).getSgstRate() + "  [UPDATED]");
                            igstView.setText(rates.get(i).getIgstRate() + "  [UPDATED]");
                        }
                    else
                        {

                            cgstView.setText(rates.get(i).getCgstRate() + "");
                            sgstView.setText(rates.get(i).getSgstRate() + "");
                            igstView.setText(rates.get(i).getIgstRate() + "");
                        }
                }
                    else
                    {
                        cgstView.setText(rates.get(i).getCgstRate() + "");
                        sgstView.setText(rates.get(i).getSgstRate() + "");
                        igstView.setText(rates.get(i).getIgstRate() + "");
                    }
                    descriptionView.setText(rates.get(i).getDescription());
                    conditionView.setText(rates.get(i).getCondition());
                // Only the exact types "Services" and "Goods" set the heading and icon; any other
                // type leaves both as the layout set them.
                if (rates.get(i).getRateType().equals("Services"))
                {
                    titleView.setText("Service Details");
                    typeImage.setImageResource(R.drawable.service);
                }
                if (rates.get(i).getRateType().equals("Goods"))
                {
                    titleView.setText("Goods Details");
                    typeImage.setImageResource(R.drawable.goods);
                }
            }
        }
        // Closing finishes the activity and returns to whatever screen started it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
