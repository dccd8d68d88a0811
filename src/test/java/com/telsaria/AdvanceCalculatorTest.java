/*
 * Robolectric tests for the advance GST calculator. They fill the form, follow the calculate
 * button to Activity_Calculator_Result and check the price chain and tax amounts. They also open
 * history and reopen a saved entry for editing. fill sets six fixed values for a within-state or
 * inter-state sale. Other tests clear history or check that empty, out-of-range or lone-dot input
 * sets an error on the field and starts no activity.
 */
package com.telsaria;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.telsaria.Design.Activity_Advance_Calculator;
import com.telsaria.Design.Activity_Calculator_Result;
import com.telsaria.Design.Activity_History;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.telsaria.Screens.follow;
import static com.telsaria.Screens.home;
import static com.telsaria.Screens.idle;
import static com.telsaria.Screens.row;
import static com.telsaria.Screens.shown;
import static com.telsaria.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvanceCalculatorTest {

    /**
     * Reads the field's current text, including any grouping commas the screen has added.
     */
    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /**
     * For an inter-state sale, the radio button is clicked before the fields are filled. The IGST
     * field is then focused, and the calculator fills it from CGST plus SGST.
     */
    private static Activity fill(Activity calculator, boolean interState) {
        if (interState) {
            calculator.findViewById(R.id.advancecalc_rb_interstate).performClick();
        }
        // Cost 100000, profit margin 20000, wholesaler and retailer profit 10% each, CGST and SGST
        // 9% each. An inter-state sale therefore gets IGST 9 + 9 = 18.
        String[] fields = {"100000", "20000", "10", "10", "9", "9"};
        int[] ids = {R.id.advancecalc_et_production_cost, R.id.advancecalc_et_profit_margin, R.id.advancecalc_et_wholesaler_profit,
                R.id.advancecalc_et_retailer_profit, R.id.advancecalc_et_cgst, R.id.advancecalc_et_sgst};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) calculator.findViewById(ids[i])).setText(fields[i]);
        }
        if (interState) {
            calculator.findViewById(R.id.advancecalc_et_igst).requestFocus();
        }
        idle();
        return calculator;
    }

    private static Activity calculate(Activity calculator) throws Exception {
        return follow(tap(calculator, R.id.advancecalc_button_calculate));
    }

    @Test
    public void withinStateCalculationShowsThePriceChainAndReopensFromHistory() throws Exception {
        Activity calculator = follow(tap(home(), R.id.home_btn_advance_calculator));
        fill(calculator, false);
        // The typed "100000" is regrouped as in Constant_CurrencyFormat.rupeeFormat. The first
        // group of three gives ",000", the next group of two gives ",00", and "1" is left, so the
        // field reads "1,00,000".
        assertEquals("1,00,000", text(calculator, R.id.advancecalc_et_production_cost));

        Activity result = calculate(calculator);
        assertTrue(result instanceof Activity_Calculator_Result);
        List<String> texts = shown(result);
        // The chain is: 100000 + 20000 = 120000; 9% of that is 10800 each for CGST and SGST, total
        // 141600. Adding 10% gives 132000, with 11880 per tax and a total of 155760. Adding 10%
        // again gives 145200, with 13068 per tax and a total of 171336.
        assertTrue(texts.containsAll(Arrays.asList("₹ 1,00,000.00", "₹ 1,20,000.00", "CGST(9.0)%", "₹ 10,800.00",
                "₹ 1,41,600.00", "₹ 12,000.00", "₹ 1,32,000.00", "₹ 11,880.00", "₹ 1,55,760.00", "₹ 13,200.00",
                "₹ 1,45,200.00", "₹ 13,068.00", "₹ 1,71,336.00")));
        // The wholesaler's credit is the tax paid at the first step, 10800 × 2 = 21600. The
        // retailer's credit is 11880 × 2 = 23760.
        assertTrue(texts.toString().contains("Input tax credit available to wholesaler will\n be Rs. 21,600.00"));
        assertTrue(texts.toString().contains("Input tax credit available to retailer will\n be Rs.23,760.00"));
        assertEquals(View.GONE, result.findViewById(R.id.advancecalc_tr_Igst).getVisibility());

        // Repeats an identical calculation. History must still list one row, matching the
        // once-only listing tested in DatabaseTest.
        calculate(calculator);
        Activity history = follow(tap(calculator, R.id.advancecalc_button_history));
        assertTrue(history instanceof Activity_History);
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.history_rv)).getAdapter().getItemCount());
        assertTrue(shown(history).containsAll(Arrays.asList("Production Cost:  1,00,000.00", "CGST 9%", "SGST 9%")));

        // The row's Intent carries "strFrom" = "Edit", which makes the calculator load the saved
        // values.
        Intent reopen = tap(history, row(history, R.id.history_rv, 0));
        assertEquals("Edit", reopen.getStringExtra("strFrom"));
        Activity edit = follow(reopen);
        assertTrue(edit instanceof Activity_Advance_Calculator);
        // The reopened cost shows with grouping and two decimals, while the margin and SGST come
        // back as typed. The calculate Intent then sends the cost without commas, as "100000.00".
        assertEquals("1,00,000.00", text(edit, R.id.advancecalc_et_production_cost));
        assertEquals("20000", text(edit, R.id.advancecalc_et_profit_margin));
        assertEquals("9", text(edit, R.id.advancecalc_et_sgst));
        assertEquals("100000.00", tap(edit, R.id.advancecalc_button_calculate).getStringExtra("Production Cost"));
    }

    @Test
    public void interStateCalculationChargesIgstAndReopensWithIt() throws Exception {
        Activity calculator = fill(follow(tap(home(), R.id.home_btn_advance_calculator)), true);
        // The value is 9 + 9 written with two decimals.
        assertEquals("18.00", text(calculator, R.id.advancecalc_et_igst));

        Activity result = calculate(calculator);
        // For an inter-state sale the CGST row is hidden. IGST is 18% of 1,20,000 = 21,600, so the
        // total matches the within-state 1,41,600.
        assertEquals(View.GONE, result.findViewById(R.id.advancecalc_tr_Cgst).getVisibility());
        assertTrue(shown(result).containsAll(Arrays.asList("IGST(18.0)%", "₹ 21,600.00", "₹ 1,41,600.00")));

        Activity history = follow(tap(calculator, R.id.advancecalc_button_history));
        Activity edit = follow(tap(history, row(history, R.id.history_rv, 0)));
        // A reopened inter-state entry shows the IGST field again, holding its saved rate.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.advancecalc_et_igst).getVisibility());
        assertEquals("18.00", text(edit, R.id.advancecalc_et_igst));
    }

    @Test
    public void clearHistoryEmptiesTheList() throws Exception {
        Activity calculator = fill(follow(tap(home(), R.id.home_btn_advance_calculator)), false);
        calculate(calculator);
        Activity history = follow(tap(calculator, R.id.advancecalc_button_history));

        history.findViewById(R.id.history_btn_clear).performClick();
        idle();
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.history_rv)).getAdapter().getItemCount());
        // A newly opened history screen is also empty, so the delete reached the database and not
        // just the list on screen.
        Activity reopened = follow(tap(calculator, R.id.advancecalc_button_history));
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.history_rv)).getAdapter().getItemCount());
    }

    @Test
    public void missingOrInvalidInputOpensNoResult() throws Exception {
        Activity calculator = follow(tap(home(), R.id.home_btn_advance_calculator));
        calculator.findViewById(R.id.advancecalc_button_calculate).performClick();
        // On an empty form, both the cost field and the CGST field get an error from the same tap.
        assertEquals("Please Enter Production Cost", ((EditText) calculator.findViewById(R.id.advancecalc_et_production_cost)).getError());
        assertEquals("Please Enter CGST %", ((EditText) calculator.findViewById(R.id.advancecalc_et_cgst)).getError());

        fill(calculator, false);
        ((EditText) calculator.findViewById(R.id.advancecalc_et_retailer_profit)).setText("150");
        calculator.findViewById(R.id.advancecalc_button_calculate).performClick();
        assertEquals("Please Enter Valid Profit %", ((EditText) calculator.findViewById(R.id.advancecalc_et_retailer_profit)).getError());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void aLoneDotRateIsRefusedInsteadOfParsed() throws Exception {
        Activity calculator = fill(follow(tap(home(), R.id.home_btn_advance_calculator)), false);
        ((EditText) calculator.findViewById(R.id.advancecalc_et_cgst)).setText(".");
        // Switching to inter-state with CGST set to "." must leave IGST empty rather than parse
        // the dot.
        calculator.findViewById(R.id.advancecalc_rb_interstate).performClick();
        calculator.findViewById(R.id.advancecalc_et_igst).requestFocus();
        idle();
        assertEquals("", text(calculator, R.id.advancecalc_et_igst));

        calculator.findViewById(R.id.advancecalc_button_calculate).performClick();
        assertEquals("Please Enter Valid CGST%", ((EditText) calculator.findViewById(R.id.advancecalc_et_cgst)).getError());
        assertNull(shadowOf(calculator).getNextStartedActivity());

        ((EditText) calculator.findViewById(R.id.advancecalc_et_cgst)).setText("9");
        ((EditText) calculator.findViewById(R.id.advancecalc_et_production_cost)).setText(".");
        // A lone dot in the cost field gets its own message, unlike the rate fields.
        calculator.findViewById(R.id.advancecalc_button_calculate).performClick();
        assertEquals("Please Enter Valid Input", ((EditText) calculator.findViewById(R.id.advancecalc_et_production_cost)).getError());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }
}
