/*
 * Displays every row of DB_GST_Modal in a vertical RecyclerView using Adapter_Modal_Law, with
 * themed dividers. onCreateView loads the rows first, then attaches the layout manager,
 * decoration, adapter and animator, and returns the list.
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

import com.telsaria.Adapter.Adapter_Modal_Law;
import com.telsaria.Bean.Bean_Modal;
import com.telsaria.DB_Helper.DB_GST_Modal;
import com.telsaria.R;

import java.util.ArrayList;

public class Fragment_Gst_Model_Law extends Fragment {
    DB_GST_Modal gstModalDb;
    Adapter_Modal_Law modalLawAdapter;
    ArrayList<Bean_Modal> modals;

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Inflated with a null parent, so container plays no part in building the layout.
        View view = inflater.inflate ( R.layout.fragment_gst__model__law, null );
        RecyclerView recyclerView = view.findViewById ( R.id.gst_modal_law_rv );
        recyclerView.setLayoutManager ( new LinearLayoutManager ( getActivity () ) );
        gstModalDb = new DB_GST_Modal ( getActivity () );
        modals = gstModalDb.SelectAll ();
        modalLawAdapter = new Adapter_Modal_Law ( getActivity (), modals );
        recyclerView.addItemDecoration ( new Divider ( getActivity (), Divider.VERTICAL_LIST ) );
        recyclerView.setAdapter ( modalLawAdapter );
        recyclerView.setItemAnimator ( new DefaultItemAnimator () );
        // A fresh Adapter_Modal_Law over the same modals list replaces the one set above.
        // modalLawAdapter keeps the earlier instance.
        recyclerView.setAdapter ( new Adapter_Modal_Law ( getActivity (), modals ) );
        return recyclerView;
    }
}
