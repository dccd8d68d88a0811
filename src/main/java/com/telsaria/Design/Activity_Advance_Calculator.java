/*
 * Collects a production cost, profit margin, wholesaler and retailer profit percentages and
 * CGST/SGST rates, plus an IGST rate when inter-state trade is chosen, and hands them as strings
 * to Activity_Calculator_Result once they pass validation. When launched with the extra strFrom
 * equal to "Edit", it first loads a saved record by the ID extra through DB_History and fills the
 * fields. Listeners are attached only after that prefill, so the prefill sets trade type and IGST
 * visibility by hand. The radio listener keeps tradeType and IGST visibility in step. The cost
 * watcher reformats the cost as it is typed, and the rate fields fill one another on focus
 * changes. The calculate button reads all fields again on each click.
 */
package com.telsaria.Design;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telsaria.Bean.Bean_History;
import com.telsaria.DB_Helper.DB_History;
import com.telsaria.R;
import com.telsaria.Utility.Constant_CurrencyFormat;

//Advance GST Calculator Screen
public class Activity_Advance_Calculator extends AppCompatActivity {
    EditText etProductionCost, etProfitMargin, etWholesalerProfit, etRetailerProfit, etCgst, etSgst, etIgst;
    RadioGroup tradeTypeGroup;
    RadioButton rbWithinState, rbInterState;
    Button btnCalculate, btnReset, btnHistory;
    /**
     * Latest production cost text, overwritten with the Constant_CurrencyFormat.rupeeFormat result
     * while typing, so it may contain commas that are stripped before use.
     */
    String costText;
    /**
     * Hold the CGST and SGST percentages as typed, not money amounts; totalGst is their sum and is
     * compared against 100 for inter-state trade.
     */
    double cgstAmount, sgstAmount, totalGst;
    /**
     * Compared with the incoming text in the cost watcher to decide whether the watcher detaches
     * itself before rewriting the field.
     */
    private String current = "";
    double productionCost, profitMargin, wholesalerProfit, retailerProfit;
    /**
     * 1 means within state and 2 means inter state; set by the radio listener or the edit prefill,
     * and calculate requires it to be non-zero.
     */
    int tradeType = 1;
    TextInputLayout igstLayout;
    //Object decleration
    Bean_History historyBean;
    /**
     * Used only to load a saved record by ID when the screen opens in edit mode.
     */
    DB_History dbHistory;
    /**
     * When true, the next cost text change skips formatting once and resets the flag to false.
     */
    boolean ignoreTextChange = false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a touch lands outside the focused EditText, then always
        // passes the event on to super so normal handling still happens.
        View view = getCurrentFocus();
        if (view != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                view instanceof EditText && !view.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            view.getLocationOnScreen(scrcoords);
            // Converts the screen touch point into the view's parent coordinates: raw + left -
            // screen origin. For example, a view at screen x 100 with left 20 and a touch at raw x
            // 50 gives 50 + 20 - 100 = -30, which is below left 20, so the touch counts as
            // outside.
            float x = ev.getRawX() + view.getLeft() - scrcoords[0];
            float y = ev.getRawY() + view.getTop() - scrcoords[1];

            if (x < view.getLeft() || x > view.getRight() || y < view.getTop() || y > view.getBottom())
                ((InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((this.getWindow().getDecorView().getApplicationWindowToken()), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance__calculator);
        setTitle("Advance GST Calculator");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Both extras are read without a default; the edit branch needs strFrom to be "Edit" and
        // ID to be an integer string.
        String strFrom = getIntent().getStringExtra("strFrom");
        String id = getIntent().getStringExtra("ID");
        // Linking and finding the views
        etProductionCost = (EditText) findViewById(R.id.advancecalc_et_production_cost);
        etProfitMargin = (EditText) findViewById(R.id.advancecalc_et_profit_margin);
        etWholesalerProfit = (EditText) findViewById(R.id.advancecalc_et_wholesaler_profit);
        etRetailerProfit = (EditText) findViewById(R.id.advancecalc_et_retailer_profit);
        etCgst = (EditText) findViewById(R.id.advancecalc_et_cgst);
        etSgst = (EditText) findViewById(R.id.advancecalc_et_sgst);
        etIgst = (EditText) findViewById(R.id.advancecalc_et_igst);
        btnCalculate = (Button) findViewById(R.id.advancecalc_button_calculate);
        btnReset = (Button) findViewById(R.id.advancecalc_button_reset);
        igstLayout = (TextInputLayout) findViewById(R.id.text_input_layout6);
        rbWithinState = (RadioButton) findViewById(R.id.advancecalc_rb_withinstate);
        rbInterState = (RadioButton) findViewById(R.id.advancecalc_rb_interstate);
        tradeTypeGroup = (RadioGroup) findViewById(R.id.advancecalc_radiogroup);
        getResources().getStringArray(R.array.Trend_type);
        btnHistory = (Button) findViewById(R.id.advancecalc_button_history);
        historyBean = new Bean_History();
        dbHistory = new DB_History(this);

        // Within-state trade is the default, so the IGST input and its layout start hidden.
        etIgst.setVisibility(View.GONE);
        igstLayout.setVisibility(View.GONE);

        if (strFrom.equalsIgnoreCase("Edit")) {
            // Replaces the empty bean with the stored record so every field below comes from the
            // database.
            historyBean = dbHistory.selectByID(Integer.parseInt(id));
            // The stored cost is a plain number string, so it is parsed and reformatted for
            // display; this runs before the cost watcher is attached, so it is not formatted
            // twice.
            etProductionCost.setText(Constant_CurrencyFormat.format(Double.parseDouble(historyBean.getProductionCost())));

            etProfitMargin.setText(historyBean.getProfitMargin());
            etWholesalerProfit.setText(historyBean.getWholesalerProfit());
            etRetailerProfit.setText(historyBean.getRetailerProfit());
            etCgst.setText(historyBean.getCgst());
            etSgst.setText(historyBean.getSgst());
            // Checking a radio button here fires no listener yet, so for inter-state the code sets
            // tradeType 2, shows IGST and fills it itself.
            if (historyBean.getTrade().equalsIgnoreCase("Within State")) {
                rbWithinState.setChecked(true);
            } else {
                rbInterState.setChecked(true);
                tradeType = 2;
                igstLayout.setVisibility(View.VISIBLE);
                etIgst.setVisibility(View.VISIBLE);
                etIgst.setText(historyBean.getIgst());
            }
        }

        // Intializing the RadioGroup and its child inside this
        tradeTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the buttons' checked state rather than checkedId, so whichever button is
                // checked decides the mode.
                if (rbWithinState.isChecked()) {
                    tradeType = 1;
                    etIgst.setVisibility(View.GONE);
                    igstLayout.setVisibility(View.GONE);


                }
                if (rbInterState.isChecked()) {
                    tradeType = 2;
                    igstLayout.setVisibility(View.VISIBLE);
                    etIgst.setVisibility(View.VISIBLE);
                    // Switching to inter-state clears IGST so it is derived again from CGST + SGST
                    // when the field gains focus.
                    etIgst.setText(null);
                }
            }
        });

        etProductionCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                costText = etProductionCost.getText().toString();
                if (ignoreTextChange) {
                    ignoreTextChange = false;
                    return;
                }
                // Only non-empty text is formatted; clearing the field (as reset does) leaves it
                // empty.
                if (costText.length() >= 1) {
                    if (!s.toString().equals(current)) {
                        // Detaching before setText stops the rewritten text from calling this
                        // method again; the watcher is attached again right after.
                        etProductionCost.removeTextChangedListener(this);

                    }
                    costText = Constant_CurrencyFormat.rupeeFormat(costText);
                    //Setting String After Formatting Into Edit Text
                    etProductionCost.setText(costText);
                    // Puts the cursor at the end, because setText would otherwise move it and
                    // break typing.
                    etProductionCost.setSelection(costText.length());
                    etProductionCost.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCgst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When CGST loses focus and SGST is still blank, SGST copies the CGST value and
                // its error is cleared; a filled SGST is left alone.
                if (hasFocus == false) {
                    if (etSgst.getText().toString().trim().length() == 0) {
                        etSgst.setText(etCgst.getText());
                        etSgst.setError(null);
                    }
                }
            }
        });

        etCgst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In inter-state mode the keyboard's next action moves from CGST to the IGST
                // field.
                if (rbInterState.isChecked()) {
                    etCgst.setNextFocusDownId(R.id.advancecalc_et_igst);
                }
            }
        });

        etSgst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Mirrors the CGST rule: a blank CGST copies SGST when SGST loses focus.
                if (hasFocus == false) {
                    if (etCgst.getText().toString().trim().length() == 0) {
                        etCgst.setText(etSgst.getText());
                        etCgst.setError(null);
                    }
                }
            }
        });
        // Adding FocuseChangeListener To On IGST Edit Text
        etIgst.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // A lone "." is excluded because Double.parseDouble would throw on it.
                    if ((etCgst.getText().length() != 0 && etSgst.getText().length() != 0)
                            && !etCgst.getText().toString().equals(".") && !etSgst.getText().toString().equals(".")) {
                        // IGST is derived as CGST + SGST, for example 9 + 9 gives 18, formatted
                        // with Constant_CurrencyFormat.format; the keyboard is hidden because no
                        // typing is needed.
                        double igstRate = Double.parseDouble(etCgst.getText().toString()) + Double.parseDouble(etSgst.getText().toString());
                        etIgst.setText(Constant_CurrencyFormat.format(igstRate));
                        etIgst.setError(null);
                        ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((etIgst.getWindowToken()), 0);
                    }
                    if (hasFocus == false) {
                        if (etCgst.getText().length() != 0 && etSgst.getText().length() != 0) {
                            double igstRate = Double.parseDouble(etCgst.getText().toString()) + Double.parseDouble(etSgst.getText().toString());
                            etIgst.setText(Constant_CurrencyFormat.format(igstRate));
                            etIgst.setError(null);
                        }
                    }
                }
            }
        });

        //Adding onClickListener To calculate Button
        btnCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IGST is not part of this required-field check; it is validated further down and
                // only when inter-state is checked.
                if (tradeType != 0 && etProductionCost.getText().length() != 0 && etProfitMargin.getText().length() != 0
                        && etWholesalerProfit.getText().length() != 0 && etRetailerProfit.getText().length() != 0
                        && etCgst.getText().length() != 0 && etSgst.getText().length() != 0) {
                    // Each value is parsed only when it is not a lone "."; otherwise the field
                    // keeps the value from an earlier click and the error is reported below.
                    if (etWholesalerProfit.getText().toString().equals(".")) {
                        etWholesalerProfit.setError("Please Enter Valid Profit %");
                    } else {
                        wholesalerProfit = Double.parseDouble(etWholesalerProfit.getText().toString());
                    }
                    if (etRetailerProfit.getText().toString().equals(".")) {
                        etRetailerProfit.setError("Please Enter Valid Profit %");
                    } else {
                        retailerProfit = Double.parseDouble(etRetailerProfit.getText().toString());
                    }
                    if (!etCgst.getText().toString().equals(".")) {
                        cgstAmount = Double.parseDouble(etCgst.getText().toString());
                    }
                    if (!etSgst.getText().toString().equals(".")) {
                        sgstAmount = Double.parseDouble(etSgst.getText().toString());
                    }
                    totalGst = cgstAmount + sgstAmount;
                    // This chain stops at the first failing check, so one click shows at most one
                    // error; the intent is built only when every check passes.
                    if (wholesalerProfit > 100) {
                        etWholesalerProfit.setError("Please Enter Valid Profit %");
                    } else if (retailerProfit > 100) {
                        etRetailerProfit.setError("Please Enter Valid Profit %");
                    } else if (etRetailerProfit.getText().toString().equals(".")) {
                        etRetailerProfit.setError("Please Enter Valid Profit %");
                    } else if (etWholesalerProfit.getText().toString().equals(".")) {
                        etWholesalerProfit.setError("Please Enter Valid Profit %");
                    } else if (etProfitMargin.getText().toString().equals(".")) {
                        etProfitMargin.setError("Please Enter Valid Input");
                    } else if (etProductionCost.getText().toString().equals(".")) {
                        etProductionCost.setError("Please Enter Valid Input");
                    } else if (etCgst.getText().toString().equals(".")) {
                        etCgst.setError("Please Enter Valid CGST%");
                    } else if (etSgst.getText().toString().equals(".")) {
                        etSgst.setError("Please Enter Valid SGST%");
                    } else if (cgstAmount > 100) {
                        etCgst.setError("Please Enter Valid CGST%");
                    } else if (sgstAmount > 100) {
                        etSgst.setError("Please Enter Valid SGST%");
                    } else if (totalGst > 100 && rbInterState.isChecked()) {
                        etIgst.setError("Please Enter Valid IGST%");
                    } else if (etIgst.getText().toString().equals(".") && rbInterState.isChecked()) {
                        etIgst.setError("Please Enter Valid IGST%");
                    } else
                    if (etIgst.getText().toString().length() == 0 && rbInterState.isChecked()) {
                        etIgst.setError("Please Enter IGST%");

                    } else {
                        // Values travel as the raw field strings, and the trade type travels as
                        // the same text the edit prefill compares against.
                        Intent calculationIntent = new Intent(Activity_Advance_Calculator.this, Activity_Calculator_Result.class);
                        if (rbWithinState.isChecked()) {
                            calculationIntent.putExtra("TradeType", "Within State");
                        } else {
                            calculationIntent.putExtra("TradeType", "Inter State");
                        }
                        // Commas from the display formatting are removed so the receiver gets a
                        // plain number, for example "1,20,000" becomes "120000".
                        calculationIntent.putExtra("Production Cost", etProductionCost.getText().toString().replaceAll(",", ""));
                        calculationIntent.putExtra("Profit Margin", etProfitMargin.getText().toString());
                        calculationIntent.putExtra("Wholesaler Profit", etWholesalerProfit.getText().toString());
                        calculationIntent.putExtra("Retailer Profit", etRetailerProfit.getText().toString());
                        calculationIntent.putExtra("Cgst", etCgst.getText().toString());
                        calculationIntent.putExtra("Sgst", etSgst.getText().toString());
                        // The Igst extra is added only for inter-state trade.
                        if (rbInterState.isChecked()) {
                            calculationIntent.putExtra("Igst", etIgst.getText().toString());
                        }
                        startActivity(calculationIntent);
                    }
                } else {
                    // Unlike the chain above, these checks are independent, so every empty field
                    // gets its own error in one click.
                    if (etProductionCost.getText().length() == 0) {
                        etProductionCost.setError("Please Enter Production Cost");
                    } else if (etProductionCost.getText().toString().equals(".")) {
                        etProductionCost.setError("Please Enter Valid Input");
                    } else {
                        // Commas are stripped before parsing because the field holds the formatted
                        // display text.
                        productionCost = Double.parseDouble(etProductionCost.getText().toString().replace(",", ""));
                    }
                    if (etProfitMargin.getText().length() == 0) {
                        etProfitMargin.setError("Please Enter Profit Margin");
                    } else if (etProfitMargin.getText().toString().equals(".")) {
                        etProfitMargin.setError("Please Enter Valid Input");
                    } else {
                        profitMargin = Double.parseDouble(etProfitMargin.getText().toString());
                    }
                    if (etWholesalerProfit.getText().length() == 0) {
                        etWholesalerProfit.setError("Please Enter Wholesaler Profit %");
                    }
                    if (etRetailerProfit.getText().length() == 0) {
                        etRetailerProfit.setError("Enter Retailer Profit %");
                    }
                    if (etCgst.getText().length() == 0) {
                        etCgst.setError("Please Enter CGST %");
                    }
                    if (etSgst.getText().length() == 0) {
                        etSgst.setError("Please Enter SGST %");
                    }
                    if (etIgst.getText().length() == 0) {
                        etIgst.setError("Please Enter IGST %");
                    }
                }
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the cost field reaches the watcher with empty text, so no formatting
                // runs.
                etCgst.setText("");
                etIgst.setText("");
                etProductionCost.setText("");
                etProfitMargin.setText("");
                etRetailerProfit.setText("");
                etSgst.setText("");
                etWholesalerProfit.setText("");
                etCgst.setError(null);
                etIgst.setError(null);
                etSgst.setError(null);
                etProductionCost.setError(null);
                etProfitMargin.setError(null);
                etRetailerProfit.setError(null);
                etWholesalerProfit.setError(null);
                // Checking within-state fires the radio listener, which sets tradeType back to 1
                // and hides IGST; focus then returns to the first input.
                rbWithinState.setChecked(true);
                etProductionCost.requestFocus();
            }
        });
        //Adding onClickListener to btnHistory
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the saved history list on top of this screen.
                Intent intHistory = new Intent(Activity_Advance_Calculator.this, Activity_History.class);
                startActivity(intHistory);

            }


        });

    }

    @Override
    public void onBackPressed() {
        // Calls finish after the default back handling so this activity is closed.
        super.onBackPressed();
        finish();
    }
}
