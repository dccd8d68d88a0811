/*
 * Robolectric tests that reach the acts screens from the home button using the Screens helpers,
 * then check what the bundled database fills in. They cover the chapter lists, the opening and
 * expanding of sections, the section numbers in the compensation act tab and the Model GST Law
 * HTML. acts(tab) opens a fresh Activity_Acts for each check.
 */
package com.telsaria;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.telsaria.Bean.Bean_Section;
import com.telsaria.Design.Activity_Chapter_inner;
import com.telsaria.Design.Activity_Modal_Law;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActsTest {

    /**
     * The tab index follows the TITLES order in Activity_Acts, so 0 is the CGST Act, 4 the
     * compensation act and 5 the Model GST Law. shown is called before the activity is returned.
     */
    private Activity acts(int tab) throws Exception {
        Activity acts = follow(tap(home(), R.id.home_btn_acts));
        ((ViewPager) acts.findViewById(R.id.acts_vp)).setCurrentItem(tab);
        shown(acts);
        return acts;
    }

    @Test
    public void eachActTabListsItsChapters() throws Exception {
        // The list IDs for tabs 0 to 3, in tab order. Each list must hold 3 chapters. Tabs 4 and 5
        // use other views and are checked separately.
        int[] lists = {R.id.central_gst_act_rv, R.id.integrated_rv_gst_act, R.id.union_teritory_rv_gst_act, R.id.central_gst_rule_rv};
        for (int tab = 0; tab < lists.length; tab++) {
            Activity acts = acts(tab);
            assertEquals(3, ((RecyclerView) acts.findViewById(lists[tab])).getAdapter().getItemCount());
        }
    }

    @Test
    public void aChapterOpensItsSections() throws Exception {
        Activity acts = acts(0);
        // Row 2 is the third chapter of the CGST list. Tapping it must open
        // Activity_Chapter_inner, titled with that chapter's name.
        Activity chapter = follow(tap(acts, row(acts, R.id.central_gst_act_rv, 2)));

        assertTrue(chapter instanceof Activity_Chapter_inner);
        assertEquals("Levy and Collection of Tax", chapter.getTitle());
        ExpandableListView sections = (ExpandableListView) chapter.findViewById(R.id.chapter_inner_ev);
        // Only group 1 is expanded. The test then expects one phrase to be shown and another to be
        // absent.
        sections.expandGroup(1);
        List<String> texts = shown(chapter);
        assertTrue(texts.containsAll(Arrays.asList("9", "Levy and collection", "10", "Composition levy")));
        assertTrue(texts.toString().contains("fifty lakh rupees"));
        assertFalse(texts.toString().contains("twenty per cent"));
    }

    @Test
    public void compensationActTabShowsSectionsOfChapters43To57() throws Exception {
        Activity acts = acts(4);
        ExpandableListAdapter sections = ((ExpandableListView) acts.findViewById(R.id.gst_act_ev)).getExpandableListAdapter();
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < sections.getGroupCount(); i++) {
            // Appends each group's section number followed by a space, so five groups give "1 2 3
            // 8 14 ", with a trailing space.
            numbers.append(((Bean_Section) sections.getGroup(i)).getSectionNo()).append(' ');
        }
        assertEquals("1 2 3 8 14 ", numbers.toString());
    }

    @Test
    public void modelLawSectionOpensItsText() throws Exception {
        Activity acts = acts(5);
        // Row 1 is the second Model Law section. Its title reaches the new screen through the
        // "Title" extra as "Section 2".
        Activity section = follow(tap(acts, row(acts, R.id.gst_modal_law_rv, 1)));

        assertTrue(section instanceof Activity_Modal_Law);
        assertEquals("Section 2", section.getTitle());
        WebView text = (WebView) section.findViewById(R.id.modal_law_webview);
        // The WebView shadow records the last loadDataWithBaseURL call, so the HTML that
        // Activity_Modal_Law passed in can be searched for a quoted "agent".
        assertTrue(shadowOf(text).getLastLoadDataWithBaseURL().data.contains("\"agent\""));
    }
}
