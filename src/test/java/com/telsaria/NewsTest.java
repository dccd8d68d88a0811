package com.telsaria;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.telsaria.Design.Activity_News_Inner;
import com.telsaria.Utility.Constant;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.Socket;
import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.idle;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The news job against the stand-in news server of stubs/, started here with the app's key on
 * the port of the app's news setting.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        int port = URI.create(Constant.NEWS_BASE_URL).getPort();
        String java = System.getProperty("java.home") + "/bin/java";
        server = new ProcessBuilder(java, "stubs/news-server/NewsServer.java", String.valueOf(port),
                Constant.NEWS_API_KEY, "stubs/news-server/news.tsv").redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket ignored = new Socket("localhost", port)) {
                return;
            } catch (Exception notYet) {
                if (System.currentTimeMillis() > deadline) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    private static void waitFor(Callable<Boolean> shown) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!shown.call() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("the screen should show what the server sent", shown.call());
    }

    @Test
    public void newsListShowsTheServedItemsAndARowOpensItsItem() throws Exception {
        final Activity news = follow(tap(home(), R.id.home_btn_news));
        final RecyclerView list = (RecyclerView) news.findViewById(R.id.news_rv);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shown(news).containsAll(Arrays.asList("GST Council cuts rates on 66 items", "2017-06-11",
                "Last date for filing GSTR-3B extended", "2017-08-19")));

        final Activity item = follow(tap(news, row(news, R.id.news_rv, 1)));
        assertTrue(item instanceof Activity_News_Inner);
        assertEquals("Last date for filing GSTR-3B extended", item.getTitle());
        waitFor(() -> shown(item).contains("Last date for filing GSTR-3B extended"));
        List<String> texts = shown(item);
        assertTrue(texts.toString().contains("has been extended to 25 August 2017"));
    }

    @Test
    public void aRefusedKeyIsToldToTheUser() throws Exception {
        String key = Constant.NEWS_API_KEY;
        Constant.NEWS_API_KEY = "wrong-key";
        try {
            follow(tap(home(), R.id.home_btn_news));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("News could not be loaded (401)", ShadowToast.getTextOfLatestToast());
        } finally {
            Constant.NEWS_API_KEY = key;
        }
    }
}
