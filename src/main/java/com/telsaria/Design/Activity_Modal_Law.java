/*
 * Turns the "SID" extra into an integer, loads that Model GST Law section from DB_GST_Modal, and
 * renders its description as HTML in the WebView.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.telsaria.Bean.Bean_Modal;
import com.telsaria.DB_Helper.DB_GST_Modal;
import com.telsaria.R;

/**
 * Shows one Model GST Law section's stored HTML text, looked up by the "SID" extra.
 */
public class Activity_Modal_Law extends AppCompatActivity {
    WebView webView;
    DB_GST_Modal modalDb;
    Bean_Modal modal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_law);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle(getIntent().getStringExtra("Title"));
        webView = (WebView) findViewById(R.id.modal_law_webview);
        modalDb = new DB_GST_Modal(this);
        // SID arrives as a string and is parsed here. A missing or non-numeric extra makes
        // Integer.parseInt throw before any text is shown.
        modal = modalDb.selectByID(Integer.parseInt(getIntent().getStringExtra("SID")));
        // The stored description is passed as data with the MIME type text/html in UTF-8, not as a
        // URL.
        webView.loadDataWithBaseURL(null, modal.getDescription(), "text/html", "utf-8", null);
    }
}
