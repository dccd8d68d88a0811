package com.telsaria;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import com.telsaria.Design.Activity_Forms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.idle;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    private Activity openFirstReturnForm() throws Exception {
        Activity groups = follow(tap(home(), R.id.home_btn_forms));
        assertTrue(shown(groups).containsAll(Arrays.asList("Registration Forms", "Return Forms", "Payment Forms")));

        Activity forms = follow(tap(groups, row(groups, R.id.Formslist_rv, 1)));
        assertEquals("Return Forms", forms.getTitle());
        List<String> texts = shown(forms);
        assertTrue(texts.containsAll(Arrays.asList("GSTR-1", "GSTR-3B", "Monthly summary return")));
        assertFalse(texts.contains("GST REG-01"));

        return follow(tap(forms, row(forms, R.id.FormsInner_rv, 0)));
    }

    @Test
    public void aFormOpensInTheViewer() throws Exception {
        Activity viewer = openFirstReturnForm();
        assertTrue(viewer instanceof Activity_Forms);
        assertEquals("Details of outward supplies of goods or services", viewer.getTitle());
        WebView page = (WebView) viewer.findViewById(R.id.forms_wv);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("url=https%3A%2F%2Fwww.gst.gov.in%2Fforms%2FGSTR-1.pdf"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withoutInternetTheViewerSaysSoAndCloses() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity viewer = openFirstReturnForm();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Check Your Internet Connection.", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(viewer.isFinishing());
    }
}
