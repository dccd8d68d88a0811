package com.telsaria;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.idle;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GstCalculatorTest {
    Activity calculator;

    @Before
    public void open() throws Exception {
        calculator = follow(tap(home(), R.id.home_btn_calculator));
    }

    private void enter(int id, String text) {
        ((EditText) calculator.findViewById(id)).setText(text);
    }

    private void pickRate(int position) {
        MaterialBetterSpinner spinner = (MaterialBetterSpinner) calculator.findViewById(R.id.gst_rate_spinner);
        spinner.showDropDown();
        idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, position);
        idle();
    }

    private void calculate(boolean addGst) {
        ((CheckBox) calculator.findViewById(R.id.calc_cb_include_gst)).setChecked(addGst);
        calculator.findViewById(R.id.calc_button_calculate).performClick();
        idle();
    }

    private void assertResult(String... texts) {
        assertEquals(View.VISIBLE, calculator.findViewById(R.id.calc_cv).getVisibility());
        assertTrue(shown(calculator).containsAll(Arrays.asList(texts)));
    }

    @Test
    public void presetRateAddsGstToTheAmount() {
        enter(R.id.calc_et_amount, "1000");
        pickRate(4);
        assertEquals("18%", ((EditText) calculator.findViewById(R.id.gst_rate_spinner)).getText().toString());
        calculate(true);
        assertResult("₹ 1,000.00", "18.0 %", "(₹ 180.00)", "₹ 1,180.00");
    }

    @Test
    public void presetRateTakesGstOutOfTheAmount() {
        enter(R.id.calc_et_amount, "1180");
        pickRate(4);
        calculate(false);
        assertResult("₹ 1,180.00", "(₹ 180.00)", "₹ 1,000.00");
    }

    @Test
    public void customRateTakesGstOutOfTheAmount() {
        enter(R.id.calc_et_amount, "1050");
        enter(R.id.calc_et_rate, "5");
        calculate(false);
        assertResult("₹ 1,050.00", "5.0 %", "(₹ 50.00)", "₹ 1,000.00");
    }

    @Test
    public void customRateWithTheAmountClearedKeepsTheLastResult() {
        enter(R.id.calc_et_amount, "1050");
        enter(R.id.calc_et_rate, "5");
        calculate(false);
        enter(R.id.calc_et_amount, "");
        enter(R.id.calc_et_rate, "12");
        calculate(false);
        assertResult("₹ 1,050.00", "5.0 %", "(₹ 50.00)", "₹ 1,000.00");
    }

    @Test
    public void customEntryWithoutARateForgetsTheEarlierPreset() {
        enter(R.id.calc_et_amount, "1000");
        pickRate(4);
        pickRate(0);
        calculate(false);
        assertEquals("Please Select The rate of GST", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, calculator.findViewById(R.id.calc_cv).getVisibility());
    }

    @Test
    public void customRateOver100IsRefusedAndCleared() {
        enter(R.id.calc_et_amount, "1000");
        enter(R.id.calc_et_rate, "150");
        calculate(true);
        assertEquals("Please enter Rate Between 0% to 100%", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) calculator.findViewById(R.id.calc_et_rate)).getText().toString());
    }

    @Test
    public void aLoneDotAmountOrRateIsRefusedInsteadOfParsed() {
        enter(R.id.calc_et_amount, ".");
        pickRate(4);
        calculate(true);
        assertEquals("Please enter amount!!", ShadowToast.getTextOfLatestToast());

        enter(R.id.calc_et_amount, "1000");
        pickRate(0);
        enter(R.id.calc_et_rate, ".");
        calculate(true);
        assertEquals("Please enter Rate Between 0% to 100%", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typedAmountIsRegroupedIndianStyleKeepingItsDecimals() {
        enter(R.id.calc_et_amount, "1234567.5");
        assertEquals("12,34,567.5", ((EditText) calculator.findViewById(R.id.calc_et_amount)).getText().toString());
        enter(R.id.calc_et_rate, "10");
        calculate(true);
        assertResult("₹ 12,34,567.50", "(₹ 1,23,456.75)", "₹ 13,58,024.25");
    }
}
