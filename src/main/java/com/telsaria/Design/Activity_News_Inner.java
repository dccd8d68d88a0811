/*
 * Requests the whole news list again, scans it for the item whose newsID equals the "ID" extra,
 * and fills the title and description views from that item. If no item matches, the views keep
 * their layout text. A refused call or a failure is reported in a Toast, in the same way as
 * Activity_News.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.telsaria.Bean.Bean_News;
import com.telsaria.Bean.Bean_NewsList;
import com.telsaria.R;
import com.telsaria.Utility.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the news item with the "ID" extra, fetched through the same call as the news list.
 */
public class Activity_News_Inner extends AppCompatActivity {
    TextView titleView, descriptionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_inner);
        setTitle(getIntent().getStringExtra("Title"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        titleView = (TextView) findViewById(R.id.news_inner_tv_title);
        descriptionView = (TextView) findViewById(R.id.news_inner_tv_description);
        // Parsed once before the request and made final so the callbacks can read it. A missing or
        // non-numeric extra throws here, and no request is sent.
        final int id = Integer.parseInt(getIntent().getStringExtra("ID"));

        Activity_News.newsApi().getNewsList(Constant.NEWS_API_KEY).enqueue(new Callback<Bean_News>() {
            @Override
            public void onResponse(Call<Bean_News> call, final Response<Bean_News> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-2xx answer stops here, before the body is read.
                        if (!response.isSuccessful()) {
                            Toast.makeText(Activity_News_Inner.this, "News could not be loaded (" + response.code() + ")", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The loop does not stop at the first match. If two items shared an ID,
                        // the text of the last one would remain.
                        for (Bean_NewsList news : response.body().getNewsList()) {
                            if (news.getNewsID() == id) {
                                titleView.setText(news.getTitle());
                                descriptionView.setText(news.getDescription());
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<Bean_News> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Activity_News_Inner.this, "Please Check Your Internet Connection.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
