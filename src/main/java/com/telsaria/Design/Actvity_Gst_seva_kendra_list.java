/*
 * Shows the help-center records for one numeric ID in an expandable list on a screen locked to
 * portrait, titled from the launching intent's "Title" extra. onCreate sets up the layout, then
 * loadData swaps helpCenters for the rows DB_Seva_kendra returns. Only after that is the adapter
 * built on the list, and a listener keeps one group open at a time.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.telsaria.Adapter.Adapter_seva_kendra;
import com.telsaria.Bean.Bean_HelpCenter;
import com.telsaria.DB_Helper.DB_Seva_kendra;
import com.telsaria.R;

import java.util.ArrayList;

public class Actvity_Gst_seva_kendra_list extends AppCompatActivity {
    ArrayList<Bean_HelpCenter> helpCenters;
    DB_Seva_kendra sevaKendraDb;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_gst_seva_kendra_list );
        String title = getIntent ().getStringExtra ( "Title" );
        setRequestedOrientation ( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        setTitle ( title );
        final ExpandableListView expandableListView = findViewById ( R.id.gst_seva_kendra_ev );

        sevaKendraDb = new DB_Seva_kendra ( this );
        helpCenters = new ArrayList<> ();
        // Must run before the adapter is built. loadData replaces helpCenters with a new list, so
        // an adapter made earlier would keep the empty one.
        loadData ();
        expandableListView.setAdapter ( new Adapter_seva_kendra ( this, helpCenters, helpCenters ) );
        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener ( new ExpandableListView.OnGroupExpandListener () {
            // -1 means no group has been expanded yet. For example, expanding group 2 and then
            // group 5 collapses 2 and records 5.
            int expandedGroup = -1;

            @Override
            public void onGroupExpand ( int groupPosition ) {
                if (groupPosition != expandedGroup) {
                    expandableListView.collapseGroup ( expandedGroup );
                }
                expandedGroup = groupPosition;
            }
        } );
    }

    private void loadData () {
        String id = getIntent ().getStringExtra ( "ID" );
        // Integer.parseInt throws NumberFormatException if the "ID" extra is absent or not a
        // number, and that ends onCreate.
        helpCenters = sevaKendraDb.SelectAll ( Integer.parseInt ( id ) );
    }

}
