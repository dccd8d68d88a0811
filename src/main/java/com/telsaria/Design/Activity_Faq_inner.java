/*
 * Shows one FAQ answer as HTML in a WebView with JavaScript enabled, looked up by the integer ID
 * extra and titled with the Title extra.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.telsaria.Bean.Bean_Faq;
import com.telsaria.DB_Helper.DB_Faq;
import com.telsaria.R;

public class Activity_Faq_inner extends AppCompatActivity {
    WebView webView;
    DB_Faq faqDb;
    Bean_Faq faq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_inner);
        String title = getIntent().getStringExtra("Title");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle(title);
        webView = (WebView) findViewById(R.id.faq_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        String id = getIntent().getStringExtra("ID");
        // Consume long clicks so no text selection menu appears
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                return true;
            }
        });
        // Long-click handling is turned off as well as consumed, and haptic feedback is disabled
        // below, so pressing and holding the page gives no response.
        webView.setLongClickable(false);
        faqDb = new DB_Faq(Activity_Faq_inner.this);
        // A non-integer ID throws NumberFormatException here; the FAQ's HTML description becomes
        // the page content.
        faq = faqDb.selectByID(Integer.parseInt(id));
        webView.setHapticFeedbackEnabled(false);
        // With a null base URL the page is built only from the HTML string, read as UTF-8 text.
        webView.loadDataWithBaseURL(null, faq.getDescription(), "text/html", "utf-8", null);


    }
}
