package com.telsaria;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app's screens the way a user does: start one, read what it shows, tap a view and
 * follow the screen that it starts.
 */
public class Screens {

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out tall enough that every row of its lists is bound, then reads it. */
    public static List<String> shown(Activity activity) {
        idle();
        View root = activity.findViewById(android.R.id.content);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps a button or a row and returns the intent of the screen that the tap starts. */
    public static Intent tap(Activity activity, View view) {
        view.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a tap should open a screen", next);
        return next;
    }

    public static Intent tap(Activity activity, int id) {
        return tap(activity, activity.findViewById(id));
    }

    public static View row(Activity activity, int recyclerViewId, int position) {
        shown(activity);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(recyclerViewId);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Follows an intent that a tap produced to the screen it names. */
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return start(screen, intent);
    }

    public static Activity home() {
        return start(com.telsaria.Design.Activity_Home.class, new Intent());
    }
}
