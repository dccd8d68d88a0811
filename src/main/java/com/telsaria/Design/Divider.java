/*
 * Draws the theme's list divider between RecyclerView items: a line under each row, or a bar to
 * the right of each column. The constructor reads the drawable once and setOrientation picks the
 * mode. getItemOffsets reserves room for the divider at each item. onDrawOver paints into that
 * room after the children, choosing drawVertical or drawHorizontal.
 */
package com.telsaria.Design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Divider extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    /**
     * A one-entry attribute array, so index 0 in the constructor refers to
     * android.R.attr.listDivider resolved from the context's theme.
     */
    private static final int [ ] ATTRS = new int [ ]{
            android.R.attr.listDivider
    };
    private Drawable mDivider;
    private int mOrientation;

    public Divider ( Context context, int orientation ) {
        final TypedArray typedArray = context.obtainStyledAttributes ( ATTRS );
        mDivider = typedArray.getDrawable ( 0 );
        // Hands the TypedArray back. mDivider was already read out of it, so the drawable stays
        // usable.
        typedArray.recycle ();
        setOrientation ( orientation );
    }

    public void setOrientation ( int orientation ) {
        // Only the two constants are accepted. Any other int throws before mOrientation changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException ( "invalid orientation" );
        }
        mOrientation = orientation;
    }

    @Override
    public void onDrawOver ( Canvas c, RecyclerView parent, RecyclerView.State state ) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical ( c, parent );
        } else {
            drawHorizontal ( c, parent );
        }
    }

    public void drawVertical ( Canvas canvas, RecyclerView parent ) {
        final int left = parent.getPaddingLeft ();
        final int right = parent.getWidth () - parent.getPaddingRight ();
        final int childCount = parent.getChildCount ();
        // Only attached children are visited, so rows scrolled off screen get no divider drawn.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt ( i );
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams ();
            // The divider starts below the child plus its bottom margin. With bottom 200, margin 8
            // and intrinsic height 2, it spans y 208 to 210 across the parent's width inside its
            // padding.
            final int top = child.getBottom () + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight ();
            mDivider.setBounds ( left, top, right, bottom );
            mDivider.draw ( canvas );
        }
    }

    public void drawHorizontal ( Canvas canvas, RecyclerView parent ) {
        final int top = parent.getPaddingTop ();
        final int bottom = parent.getHeight () - parent.getPaddingBottom ();
        final int childCount = parent.getChildCount ();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt ( i );
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams ();
            final int left = child.getRight () + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth ();
            mDivider.setBounds ( left, top, right, bottom );
            mDivider.draw ( canvas );
        }
    }

    @Override
    public void getItemOffsets ( Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
        if (mOrientation == VERTICAL_LIST) {
            // Adds the divider height under every item so the next row leaves a gap for it.
            // Horizontal mode does the same on the right using the width.
            outRect.set ( 0, 0, 0, mDivider.getIntrinsicHeight () );
        } else {
            outRect.set ( 0, 0, mDivider.getIntrinsicWidth (), 0 );
        }
    }

}
