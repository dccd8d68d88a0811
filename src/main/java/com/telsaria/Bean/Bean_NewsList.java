package com.telsaria.Bean;

/**
 * One news item. displayDate is a date-time such as "2017-07-01T10:00:00".
 */
public class Bean_NewsList
{
    int newsID;
    String title, displayDate, description;

    public int getNewsID() {
        return newsID;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDescription() {
        return description;
    }
}
