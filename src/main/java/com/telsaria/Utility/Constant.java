package com.telsaria.Utility;

/**
 * Settings shared by the whole app: the bundled database that every DB_Helper class opens, and
 * the news server with its key.
 */
public class Constant {
    public static final String DB_Name = "GST.db";
    public static final int DB_Version = 1;

    public static String NEWS_BASE_URL = "http://localhost:8321/";
    public static String NEWS_API_KEY = "gst-news-key";
}
