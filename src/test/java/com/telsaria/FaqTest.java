package com.telsaria;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.SearchView;

import com.telsaria.Design.Activity_Faq_inner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {

    @Test
    public void searchNarrowsTheListAndARowOpensItsAnswer() throws Exception {
        Activity faqs = follow(tap(home(), R.id.home_btn_faq));
        RecyclerView list = (RecyclerView) faqs.findViewById(R.id.faq_rv);
        assertEquals(3, list.getAdapter().getItemCount());

        ((SearchView) faqs.findViewById(R.id.faq_sv_search)).setQuery("GSTIN", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shown(faqs).contains("What is GSTIN?"));

        Activity answer = follow(tap(faqs, row(faqs, R.id.faq_rv, 0)));
        assertTrue(answer instanceof Activity_Faq_inner);
        assertEquals("What is GSTIN?", answer.getTitle());
        WebView text = (WebView) answer.findViewById(R.id.faq_webview);
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("15 digit"));
    }
}
