/*
 * Returns a Retrofit call that GETs the news path, sending the key as an API_KEY header.
 */
package com.telsaria.API;

import com.telsaria.Bean.Bean_News;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ApiInterface {

    @GET("GetNews/GST-2017/News")
    public Call<Bean_News> getNewsList(@Header("API_KEY") String apiKey);

}
