/*
 * Builds a six-tab pager for the acts, the rules and the Model GST Law. A FragmentPagerAdapter
 * creates one fragment for each position, and the TabLayout takes its tab count and labels from
 * that same adapter. Because of this, TITLES and the switch in getItem must stay in the same
 * order.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.telsaria.R;

/**
 * Hosts the acts, the rules and the Model GST Law, one tab each.
 */
public class Activity_Acts extends AppCompatActivity {
    /**
     * The array length sets the number of pages, and each index labels the page built by the case
     * with the same number. For example, index 3 "CGST Rules" sits over case 3,
     * Fragment_CGST_Rule.
     */
    static final String[] TITLES = {"CGST Act", "IGST Act", "UTGST Act", "CGST Rules",
            "GST (Compensation to States) Act", "Model GST Law"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acts);
        setTitle("GST Acts and Rules");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewPager viewPager = (ViewPager) findViewById(R.id.acts_vp);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.acts_tabs);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 5, and any position without its own case, falls to default and gets the
                // Model GST Law fragment. A new title added without a new case would show that
                // fragment under the new label.
                switch (position) {
                    case 0:
                        return new Fragment_CGST();
                    case 1:
                        return new Fragment_IGST();
                    case 2:
                        return new Fragment_UTGST();
                    case 3:
                        return new Fragment_CGST_Rule();
                    case 4:
                        return new Fragment_GST();
                    default:
                        return new Fragment_Gst_Model_Law();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Runs after setAdapter, so the tabs are built from the adapter's getCount and
        // getPageTitle, and tapping a tab moves the pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
