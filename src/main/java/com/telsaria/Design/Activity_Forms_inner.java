/*
 * Lists the forms for one entry. The Intent's "ID" extra is parsed and passed to
 * DB_Forms.SelectAll, and the returned Bean_Forms list is shown in a vertical RecyclerView through
 * Adapter_Forms with a Divider decoration. The "Title" extra becomes the screen title.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telsaria.Adapter.Adapter_Forms;
import com.telsaria.Bean.Bean_Forms;
import com.telsaria.DB_Helper.DB_Forms;
import com.telsaria.R;

import java.util.ArrayList;

public class Activity_Forms_inner extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<Bean_Forms> forms;
    Adapter_Forms adapter;
    DB_Forms dbForms;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forms_inner);
        String formTitle=getIntent().getStringExtra("Title");
        String ID=getIntent().getStringExtra("ID");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle(formTitle);
        recyclerView = (RecyclerView) findViewById(R.id.FormsInner_rv);
        dbForms=new DB_Forms(this);
        // Integer.parseInt throws NumberFormatException if the "ID" extra is missing or not
        // numeric, so the caller must always put it in the Intent as a numeric string.
        forms=dbForms.SelectAll(Integer.parseInt(ID));
        adapter = new Adapter_Forms(Activity_Forms_inner.this, forms);
        recyclerView.addItemDecoration(new Divider(this, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(Activity_Forms_inner.this));
    }
}
