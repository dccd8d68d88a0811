/*
 * Lists the chapter rows from DB_CGST_Rule in a vertical RecyclerView with themed dividers.
 * onCreateView does all the work: inflate, load every row, then wire the layout manager,
 * decoration, adapter and animator.
 */
package com.telsaria.Design;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telsaria.Adapter.Adapter_Chapter;
import com.telsaria.Bean.Bean_Chapter;
import com.telsaria.DB_Helper.DB_CGST_Rule;
import com.telsaria.R;

import java.util.ArrayList;

public class Fragment_CGST_Rule extends Fragment {
    DB_CGST_Rule cgstRuleDb;
    Adapter_Chapter chapterAdapter;
    ArrayList<Bean_Chapter> chapters;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate ( R.layout.fragment_cgst__rule, null );
        RecyclerView recyclerView = view.findViewById ( R.id.central_gst_rule_rv );
        recyclerView.setLayoutManager ( new LinearLayoutManager ( getActivity () ) );
        cgstRuleDb = new DB_CGST_Rule ( getActivity () );
        // The whole table is read on the calling thread before anything is displayed.
        chapters = cgstRuleDb.SelectAll ();
        chapterAdapter = new Adapter_Chapter ( getActivity (), chapters );
        recyclerView.addItemDecoration ( new Divider ( getActivity (), Divider.VERTICAL_LIST ) );
        recyclerView.setAdapter ( chapterAdapter );
        recyclerView.setItemAnimator ( new DefaultItemAnimator () );
        // Swaps in a second Adapter_Chapter over the same chapters list. The chapterAdapter field
        // keeps pointing at the first one.
        recyclerView.setAdapter ( new Adapter_Chapter ( getActivity (), chapters ) );
        // Returns the RecyclerView, not view, as the fragment's view.
        return recyclerView;
    }
}
