/*
 * Shows one stored form document inside a WebView. The Intent's "ID" extra selects a Bean_Forms
 * row through DB_Form, and that row's URL is handed to the Google Docs viewer for rendering. The
 * "Title" extra becomes the screen title. A ProgressBar stays visible until the WebView reports a
 * finished page. If the network is missing or disconnected, a dialog appears whose OK button
 * closes the activity.
 */
package com.telsaria.Design;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.telsaria.Bean.Bean_Forms;
import com.telsaria.DB_Helper.DB_Form;
import com.telsaria.R;

public class Activity_Forms extends AppCompatActivity {
   ProgressBar progressBar;
   WebView webView;
   DB_Form dbForm;
   Bean_Forms selectedForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms);

        String formTitle = getIntent().getStringExtra("Title");
        String formID = getIntent().getStringExtra("ID");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle(formTitle);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both a null result and a
        // network that is not yet connected count as offline.
        if (netInfo == null || !netInfo.isConnected()) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(Activity_Forms.this);
            dialogBuilder.setTitle("NO INTERNET");
            dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
            dialogBuilder.setMessage("Please Check Your Internet Connection.");
            dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    Activity_Forms.this.finish();
                    dialog.cancel();
                }
            });
            // show() does not block: onCreate carries on and the WebView still starts loading
            // behind the dialog, and the activity closes only when OK is tapped.
            dialogBuilder.show();
        }

        dbForm = new DB_Form(this);
        // Integer.parseInt throws NumberFormatException when the "ID" extra is absent or not a
        // decimal integer, so the launching Intent must supply it as a numeric string.
        selectedForm = dbForm.selectByID(Integer.parseInt(formID));

        webView = (WebView) findViewById(R.id.forms_wv);
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar) findViewById(R.id.forms_pb);
        webView.setHapticFeedbackEnabled(false);
        // The stored URL is percent-encoded as the viewer's url parameter.
        webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + Uri.encode(selectedForm.getUrl()));
        // Only onPageFinished is overridden; the bar is hidden the first time any page load
        // finishes and nothing here shows it again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
