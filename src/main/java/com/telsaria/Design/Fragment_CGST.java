/*
 * Lists chapters read from DB_CGST in a vertical RecyclerView with dividers between rows. All
 * setup runs in onCreateView: inflate, fetch every row, then attach the layout manager,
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
import com.telsaria.DB_Helper.DB_CGST;
import com.telsaria.R;

import java.util.ArrayList;

public class Fragment_CGST extends Fragment {
    DB_CGST cgstDb;
    Adapter_Chapter chapterAdapter;
    ArrayList<Bean_Chapter> chapters;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Inflated with no parent, so the layout is not attached to container at this point.
        View view = inflater.inflate ( R.layout.fragment_cgst, null );
        RecyclerView recyclerView = view.findViewById ( R.id.central_gst_act_rv );
        recyclerView.setLayoutManager ( new LinearLayoutManager ( getActivity () ) );
        cgstDb = new DB_CGST ( getActivity () );
        chapters = cgstDb.SelectAll ();
        chapterAdapter = new Adapter_Chapter ( getActivity (), chapters );
        recyclerView.addItemDecoration ( new Divider ( getActivity (), Divider.VERTICAL_LIST ) );
        recyclerView.setAdapter ( chapterAdapter );
        recyclerView.setItemAnimator ( new DefaultItemAnimator () );
        // Replaces the adapter set earlier with a new Adapter_Chapter over the same list.
        // chapterAdapter still refers to the earlier instance, not the one shown.
        recyclerView.setAdapter ( new Adapter_Chapter ( getActivity (), chapters ) );
        return recyclerView;
    }
}
