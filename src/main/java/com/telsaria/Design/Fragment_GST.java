/*
 * Shows sections from DB_GST_CTS as groups in an expandable list, where opening one group closes
 * the one that was open before. onCreateView inflates the layout, fills sections through loadData,
 * and only then builds the adapter, which receives the same list as both of its arguments.
 */
package com.telsaria.Design;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.telsaria.Adapter.Adapter_Section_ExpandableList;
import com.telsaria.Bean.Bean_Section;
import com.telsaria.DB_Helper.DB_GST_CTS;
import com.telsaria.R;

import java.util.ArrayList;

public class Fragment_GST extends Fragment {
    DB_GST_CTS gstDb;
    ArrayList<Bean_Section> sections;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate ( R.layout.fragment_gst, null );
        final ExpandableListView expandableListView = view.findViewById ( R.id.gst_act_ev );
        gstDb = new DB_GST_CTS ( getActivity () );
        sections = new ArrayList<> ();
        // Has to come before the adapter is created, because loadData assigns a new list to
        // sections and drops the empty one made above.
        loadData ();
        expandableListView.setAdapter ( new Adapter_Section_ExpandableList ( getActivity (), sections, sections ) );
        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener ( new ExpandableListView.OnGroupExpandListener () {
            // Starts at -1, meaning nothing is open yet. Expanding group 3 then group 1 collapses
            // 3 and stores 1. Expanding group 1 again collapses nothing.
            int expandGroup = -1;

            @Override
            public void onGroupExpand ( int groupPosition ) {
                if (groupPosition != expandGroup) {
                    expandableListView.collapseGroup ( expandGroup );
                }
                expandGroup = groupPosition;
            }
        } );
        return view;
    }

    private void loadData () {
        sections = gstDb.SelectAll ();
    }

}
