package com.telsaria.Bean;

import java.util.List;

/**
 * The news server's answer to getNewsList, as mapped by converter-gson.
 */
public class Bean_News
{
    List<Bean_NewsList> newsList;

    public List<Bean_NewsList> getNewsList() {
        return newsList;
    }
}
