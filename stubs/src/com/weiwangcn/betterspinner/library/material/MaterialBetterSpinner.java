/*
 * Stand-in for com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner, which no
 * registry serves here: a text field that is not typed into, opens its whole list when touched and
 * puts the picked entry into its text, which fires its TextWatchers.
 */
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

public class MaterialBetterSpinner extends AutoCompleteTextView {

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            showDropDown();
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // Every entry stays in the list, whatever the text shows.
    }
}
