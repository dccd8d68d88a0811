/*
 * Calls the DB_Helper classes directly on the application context, without any screens, and checks
 * which rows each query returns from the shipped database. The tests cover: per-act chapter
 * filtering; the chapter range of the compensation act; the split between goods and services
 * rates; how history lists repeated entries, looks them up and deletes them; and two help-centre
 * queries reading the same row.
 */
package com.telsaria;

import android.content.Context;

import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.Bean.Bean_HelpCenter;
import com.telsaria.Bean.Bean_History;
import com.telsaria.Bean.Bean_Rates;
import com.telsaria.Bean.Bean_Section;
import com.telsaria.DB_Helper.DB_CGST;
import com.telsaria.DB_Helper.DB_CGST_Rule;
import com.telsaria.DB_Helper.DB_GST_CTS;
import com.telsaria.DB_Helper.DB_History;
import com.telsaria.DB_Helper.DB_IGST;
import com.telsaria.DB_Helper.DB_Service_rate;
import com.telsaria.DB_Helper.DB_Seva_kendra;
import com.telsaria.DB_Helper.DB_UTGST;
import com.telsaria.DB_Helper.DB_goods_rate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the jobs rest on, through the database asset that the app ships.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    /**
     * Every helper in these tests is built on this Robolectric application context.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachActReadsOnlyItsOwnChapters() {
        List<List<Bean_Chapter>> acts = new ArrayList<>();
        acts.add(new DB_CGST(context).SelectAll());
        acts.add(new DB_IGST(context).SelectAll());
        acts.add(new DB_UTGST(context).SelectAll());
        acts.add(new DB_CGST_Rule(context).SelectAll());
        // Paired by index with the list order above: CGST is 1, IGST 2, UTGST 3 and the CGST rules
        // 5.
        int[] actIds = {1, 2, 3, 5};
        for (int i = 0; i < actIds.length; i++) {
            // Requiring at least two rows stops the act-ID loop from passing on an empty result.
            assertTrue(acts.get(i).size() >= 2);
            for (Bean_Chapter chapter : acts.get(i)) {
                assertEquals(actIds[i], chapter.getActID());
            }
        }
    }

    @Test
    public void compensationActTakesChapters43To57Only() {
        List<Bean_Section> sections = new DB_GST_CTS(context).SelectAll();
        // The first section must come from chapter 43. Every section after it must fall within 43
        // to 57, both ends included.
        assertEquals(43, sections.get(0).getChapterID());
        for (Bean_Section section : sections) {
            assertTrue(section.getChapterID() >= 43 && section.getChapterID() <= 57);
        }
    }

    @Test
    public void ratesSplitIntoGoodsAndServices() {
        List<Bean_Rates> goods = new DB_goods_rate(context).SelectAll();
        List<Bean_Rates> services = new DB_Service_rate(context).SelectAll();
        // Each rate table returns exactly 3 rows, and every row's type must match the table it
        // came from.
        assertEquals(3, goods.size());
        assertEquals(3, services.size());
        for (Bean_Rates rate : goods) {
            assertEquals("Goods", rate.getRateType());
        }
        for (Bean_Rates rate : services) {
            assertEquals("Services", rate.getRateType());
        }
    }

    @Test
    public void historyListsARepeatedCalculationOnceUntilDeleted() {
        DB_History history = new DB_History(context);
        // Two identical within-state calculations are saved, with IGST passed as null, followed by
        // one inter-state calculation with IGST "12".
        history.insertDetail("1000", "100", "10", "5", "9", "9", "Within State", null);
        history.insertDetail("1000", "100", "10", "5", "9", "9", "Within State", null);
        history.insertDetail("500", "50", "10", "5", "6", "6", "Inter State", "12");

        List<Bean_History> saved = history.SelectAll();
        // Three inserts give two listed rows, because the repeated calculation appears once.
        assertEquals(2, saved.size());
        // The test expects index 1 to be the inter-state entry. That relies on SelectAll listing
        // the earlier calculation first.
        Bean_History interState = history.selectByID(saved.get(1).getID());
        assertEquals("500", interState.getProductionCost());
        assertEquals("Inter State", interState.getTrade());
        assertEquals("12", interState.getIgst());

        history.delete();
        assertEquals(0, history.SelectAll().size());
        // After delete, selectByID still returns an object for an old ID, with a null production
        // cost, instead of returning null.
        assertNull(history.selectByID(saved.get(0).getID()).getProductionCost());
    }

    @Test
    public void helpCentresReadTheSameByEitherQuery() {
        DB_Seva_kendra kendra = new DB_Seva_kendra(context);
        // Both queries are called with 2. Their first rows must agree on every compared field. The
        // zone name is checked only on the selectByID result.
        Bean_HelpCenter listed = kendra.SelectAll(2).get(0);
        Bean_HelpCenter byId = kendra.selectByID(2).get(0);
        assertEquals("Vadodara Zone", byId.getZoneName());
        assertEquals(listed.getSno(), byId.getSno());
        assertEquals(listed.getCommissionerate(), byId.getCommissionerate());
        assertEquals(listed.getPostal_Address(), byId.getPostal_Address());
        assertEquals(listed.getPhone_number(), byId.getPhone_number());
        assertEquals(listed.getFax_No(), byId.getFax_No());
    }
}
