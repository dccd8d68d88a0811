/*
 * Opens one chapter and lists the sections loaded for the SID extra in an expandable list. The
 * title is the Title extra, or the section number when the title is empty. loadData must run
 * before the adapter is built, because it replaces the sections list that the adapter receives.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.telsaria.Adapter.Adapter_Section_ExpandableList;
import com.telsaria.Bean.Bean_Section;
import com.telsaria.DB_Helper.DB_Sections;
import com.telsaria.R;

import java.util.ArrayList;

public class Activity_Chapter_inner extends AppCompatActivity {
    DB_Sections db;
    ArrayList<Bean_Section> sections;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_inner);

        final String Title = getIntent().getStringExtra("Title");
        String SectionNo = getIntent().getStringExtra("SectionNo");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Title.equals("")) {
            setTitle(SectionNo);
        } else {
            setTitle(Title);
        }
        final ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.chapter_inner_ev);
        db = new DB_Sections(this);
        sections = new ArrayList<>();

        loadData();


        expandableListView.setAdapter(
                new Adapter_Section_ExpandableList(this, sections, sections));


        // Keep only one group expanded at a time
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Last expanded group; -1 means no group has been expanded yet.
            int previousGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding the group already recorded skips the collapse, so that group stays
                // open.
                if (groupPosition != previousGroup)
                    expandableListView.collapseGroup(previousGroup);
                previousGroup = groupPosition;

            }
        });
    }


    /**
     * The SID extra must be an integer string; Integer.parseInt throws on anything else, including
     * a missing extra.
     */
    private void loadData() {
        String section_id = getIntent().getStringExtra("SID");
        sections = db.SelectAll(Integer.parseInt(section_id));
    }
}
