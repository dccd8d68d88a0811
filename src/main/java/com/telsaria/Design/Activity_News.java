/*
 * Fetches the news list with one asynchronous Retrofit call and shows it through Adapter_News.
 * Each callback moves to the UI thread before it touches views or shows a Toast. newsApi builds
 * the client against Constant.NEWS_BASE_URL with Gson conversion, and Activity_News_Inner reuses
 * it for its own request.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.telsaria.API.ApiInterface;
import com.telsaria.Adapter.Adapter_News;
import com.telsaria.Bean.Bean_News;
import com.telsaria.R;
import com.telsaria.Utility.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lists the news that the news server sends. A failed or refused call is told in a Toast.
 */
public class Activity_News extends AppCompatActivity {
    /**
     * The list has no adapter until a successful response arrives, so after a failure it stays
     * empty.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        setTitle("GST News");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        recyclerView = (RecyclerView) findViewById(R.id.news_rv);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // enqueue sends the request without blocking onCreate, and the result comes back through
        // this callback. The key from Constant goes to the server with the request.
        newsApi().getNewsList(Constant.NEWS_API_KEY).enqueue(new Callback<Bean_News>() {
            @Override
            public void onResponse(Call<Bean_News> call, final Response<Bean_News> response) {
                // Retrofit calls back on the main thread on a device, on its own thread elsewhere.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // isSuccessful is true only for HTTP codes from 200 to 299. Any other
                        // code, such as 404, is shown in the Toast as "(404)".
                        if (response.isSuccessful()) {
                            // body() is the Gson-mapped Bean_News, and its newsList becomes the
                            // adapter's data.
                            recyclerView.setAdapter(new Adapter_News(Activity_News.this, response.body().getNewsList()));
                        } else {
                            Toast.makeText(Activity_News.this, "News could not be loaded (" + response.code() + ")", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<Bean_News> call, Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Activity_News.this, "Please Check Your Internet Connection.", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Builds a new Retrofit client on every call, so both news screens share one base URL, one
     * converter and one interface. Retrofit requires the base URL to end in "/", and the value in
     * Constant does.
     */
    static ApiInterface newsApi() {
        return new Retrofit.Builder()
                .baseUrl(Constant.NEWS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }
}
