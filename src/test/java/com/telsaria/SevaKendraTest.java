package com.telsaria;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SevaKendraTest {

    @Test
    public void aZoneListsItsHelpCentresWhichDialAndNavigate() throws Exception {
        Activity zones = follow(tap(home(), R.id.home_btn_seva_kendra));
        RecyclerView list = (RecyclerView) zones.findViewById(R.id.gst_seva_kendra_rv);
        assertEquals(3, list.getAdapter().getItemCount());
        ((SearchView) zones.findViewById(R.id.gst_seva_kendra_sv_search)).setQuery("vado", false);
        assertEquals(1, list.getAdapter().getItemCount());

        Activity centres = follow(tap(zones, row(zones, R.id.gst_seva_kendra_rv, 0)));
        assertEquals("Vadodara Zone", centres.getTitle());
        ExpandableListView groups = (ExpandableListView) centres.findViewById(R.id.gst_seva_kendra_ev);
        groups.expandGroup(0);
        assertTrue(shown(centres).containsAll(Arrays.asList("Surat", "Vadodara I", "Range C", "sevakendra.surat@gov.in")));

        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        View details = adapter.getChildView(0, 0, true, null, groups);
        Intent dial = tap(centres, details.findViewById(R.id.layout_seva_kendra_child_tv_number));
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:02612460000", dial.getDataString());
        Intent navigate = tap(centres, details.findViewById(R.id.layout_seva_kendra_child_tv_address));
        assertEquals("google.navigation:q=New Building, Opp. Gandhi Baug, Chowk Bazar, Surat 395001", navigate.getData().toString());
    }
}
