/*
 * Lists all FAQs in a RecyclerView and filters them by title as the user types in a SearchView.
 * Each text change builds a new filtered list and a new adapter, and onResume clears the query,
 * which brings the full list back. Touches outside a focused EditText hide the soft keyboard.
 */
package com.telsaria.Design;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SearchView;

import com.telsaria.Adapter.Adapter_Faq;
import com.telsaria.Bean.Bean_Faq;
import com.telsaria.DB_Helper.DB_Faq;
import com.telsaria.R;

import java.util.ArrayList;

public class Activity_Faq extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Bean_Faq> allFaqs;
    ArrayList<Bean_Faq> filteredFaqs;
    DB_Faq faqDb;
    Adapter_Faq faqAdapter;
    SearchView searchView;

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        if (v != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE)
                && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the view's parent coordinates so they can be
            // compared with getLeft, getRight, getTop and getBottom; for a view whose left edge is
            // 10 in its parent and 50 on screen, a raw x of 200 maps to 160.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        // The event is passed on in every case, so hiding the keyboard never blocks normal touch
        // handling.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle("Frequently asked questions ");
        recyclerView = (RecyclerView) findViewById(R.id.faq_rv);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        searchView = (SearchView) findViewById(R.id.faq_sv_search);
        faqDb = new DB_Faq(this);
        allFaqs = faqDb.SelectAll();
        faqAdapter = new Adapter_Faq(this, allFaqs);
        recyclerView.setAdapter(faqAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Clearing focus takes focus off the search field; returning false lets the
                // SearchView's default submit handling run.
                searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Matching is a case-insensitive substring search on the title only; an empty
                // query matches every FAQ, since any string contains "".
                newText = newText.toLowerCase();

                filteredFaqs = new ArrayList<Bean_Faq>();
                for (int i = 0; i < allFaqs.size(); i++) {
                    String title = allFaqs.get(i).getFaq_Title().toLowerCase();
                    if (title.contains(newText)) {
                        filteredFaqs.add(allFaqs.get(i));
                    }
                }
                // A new adapter is set on each keystroke, so faqAdapter keeps referring to the
                // unfiltered list.
                recyclerView.setAdapter(new Adapter_Faq(Activity_Faq.this, filteredFaqs));

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting an empty query without submitting fires onQueryTextChange with "", which
        // restores every FAQ when the screen comes back.
        searchView.setQuery("", false);
    }

}
