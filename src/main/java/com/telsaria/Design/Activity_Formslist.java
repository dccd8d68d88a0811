/*
 * Shows the top-level list of forms: every row DB_FormList.SelectAll returns is wrapped by
 * Adapter_Formlist in a vertical RecyclerView with a Divider decoration. dispatchTouchEvent is
 * overridden so that a tap or drag landing outside the focused EditText hides the soft keyboard
 * before the event is passed on as usual.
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

import com.telsaria.Adapter.Adapter_Formlist;
import com.telsaria.Bean.Bean_FormsList;
import com.telsaria.DB_Helper.DB_FormList;
import com.telsaria.R;

import java.util.ArrayList;

public class Activity_Formslist extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Bean_FormsList> formsList;
    Adapter_Formlist adapter;
    DB_FormList dbFormList;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // Only finger-up and move events are checked, and only while an EditText has focus;
        // EditText subclasses from the android.webkit package are excluded.
        if (v != null &&
                (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // rawX is a screen coordinate; adding getLeft and subtracting the view's on-screen x
            // moves it into the parent's coordinates used by getLeft/getRight. E.g. a view with
            // left 20 drawn at screen x 100, touched at raw x 90, gives 90 + 20 - 100 = 10, which
            // is left of 20, so the keyboard hides.
            float x = event.getRawX() + v.getLeft() - scrcoords[0];
            float y = event.getRawY() + v.getTop() - scrcoords[1];
            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
            }
        }

        // The parent dispatch runs in every case, so hiding the keyboard does not consume the
        // touch and the touched view still receives it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formslist);
        setTitle("List Of Forms");
        recyclerView=(RecyclerView)findViewById(R.id.Formslist_rv);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dbFormList=new DB_FormList(this);
        formsList=dbFormList.SelectAll();
        adapter = new Adapter_Formlist(Activity_Formslist.this, formsList);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(Activity_Formslist.this));
    }
}
