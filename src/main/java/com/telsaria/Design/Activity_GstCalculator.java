/*
 * Computes GST for an amount using either a preset rate chosen in a dropdown or a custom rate
 * typed by the user. The dropdown's watcher stores the preset as the integer gstRatePercent, where
 * 0 means the first entry is selected and the custom rate field is used instead. The Calculate
 * handler reads that shared state. With the checkbox ticked it adds GST to the amount; otherwise
 * it extracts the GST already inside it. It then fills a result card with cost, rate, GST and net
 * price. Reset and clear() return inputs and results to their starting state.
 */
package com.telsaria.Design;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telsaria.R;
import com.telsaria.Utility.Constant_CurrencyFormat;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public class Activity_GstCalculator extends AppCompatActivity {
    MaterialBetterSpinner rateSpinner;
    EditText amountEditText;
    EditText rateEditText;
    CheckBox includeGstCheckBox;
    Button calculateButton;
    Button resetButton;
    TextView originalCostView;
    TextView gstRateView;
    TextView gstAmountView;
    TextView netPriceView;
    CardView resultCard;

    /**
     * Results of the last calculation, shared by every branch of the Calculate handler and written
     * straight into the four result views.
     */
    double originalCost;
    double gstRate;
    double gstAmount;
    double netPrice;
    double customRate;
    double amount;
    String amountText;
    /**
     * Preset rate parsed from the dropdown text; 0 means the first entry is selected, so no preset
     * is active.
     */
    int gstRatePercent;
    /**
     * Read by the amount watcher: when true, the next text change skips reformatting and the flag
     * is reset to false.
     */
    boolean ignoreTextChange=false;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Same keyboard hiding as the other screens: the raw screen point is moved into the
            // parent's coordinates and compared with the focused EditText's bounds.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) Activity_GstCalculator.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_calculator);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTitle("GST CALCULATOR");
        rateSpinner = (MaterialBetterSpinner) findViewById(R.id.gst_rate_spinner);
        final String[] rates=getResources().getStringArray(R.array.Gst_rates);
        ArrayAdapter<String> dropdown_adapter = new ArrayAdapter<String>(Activity_GstCalculator.this, android.R.layout.simple_spinner_dropdown_item, rates );
        rateSpinner.setAdapter(dropdown_adapter);
        // Starting on the first entry means no preset rate is active, so gstRatePercent stays 0
        // and the custom rate field is the one in use.
        rateSpinner.setText(rates[0]);

        //Initializing UI Elements..........................................................
        amountEditText = (EditText) findViewById(R.id.calc_et_amount);
        rateEditText = (EditText) findViewById(R.id.calc_et_rate);
        includeGstCheckBox = (CheckBox) findViewById(R.id.calc_cb_include_gst);
        calculateButton = (Button) findViewById(R.id.calc_button_calculate);
        resetButton = (Button) findViewById(R.id.calc_button_reset);
        originalCostView = (TextView) findViewById(R.id.calc_tv_original_cost);
        gstRateView = (TextView) findViewById(R.id.calc_tv_gst);
        gstAmountView = (TextView) findViewById(R.id.calc_tv_gst_price);
        netPriceView = (TextView) findViewById(R.id.calc_tv_net_price);
        resultCard = (CardView) findViewById(R.id.calc_cv);

        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                amountText=amountEditText.getText().toString();
                if(ignoreTextChange){
                    ignoreTextChange=false;
                }else if(amountText.length()>=1) {

                    // Each non-empty edit is rewritten through rupeeFormat and the cursor is moved
                    // to the end. The listener is detached before setText because that call fires
                    // onTextChanged again and would re-enter this method; it is re-attached
                    // afterwards.
                    if (!s.toString().equals(current)) {
                        amountEditText.removeTextChangedListener(this);
                    }
                    amountText = Constant_CurrencyFormat.rupeeFormat(amountText);
                    amountEditText.setText(amountText);
                    amountEditText.setSelection(amountText.length());
                    amountEditText.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        rateSpinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first entry unlocks the custom rate field and zeroes the preset. Any other
                // entry is parsed by stripping "%" (an entry such as "12%" gives 12), and the
                // custom field is emptied and locked so only one rate source is active.
                if (rateSpinner.getText().toString().equals(rates[0])) {
                    rateEditText.setEnabled(true);
                    gstRatePercent = 0;
                    rateSpinner.clearFocus();
                    resultCard.setVisibility(View.INVISIBLE);
                } else {
                    gstRatePercent = Integer.parseInt(rateSpinner.getText().toString().replaceAll("%", ""));
                    rateEditText.setEnabled(false);
                    rateEditText.setText("");

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only marks the field with an error; execution continues into the checks
                // below.
                if (amountEditText.getText().length()==0) {
                    amountEditText.setError("Please Enter Amount");
                }
                if (rateSpinner.getText().toString().equals(rates[0])) {
                    if (rateEditText.length() == 0) {
                        Toast.makeText(Activity_GstCalculator.this, "Please Select The rate of GST", Toast.LENGTH_LONG).show();
                        resultCard.setVisibility(View.INVISIBLE);
                    }
                }
                // gstRatePercent keeps the last preset until the first entry is reselected or reset
                // sets it back to 0.
                if(gstRatePercent !=0) {
                    // A lone "." counts as no amount, since Double.valueOf(".") would throw.
                    if(amountEditText.getText().toString().equals("") || amountEditText.getText().toString().equals(".")){
                        Toast.makeText(Activity_GstCalculator.this, "Please enter amount!!", Toast.LENGTH_SHORT).show();
                        amountEditText.requestFocus();
                    }else {
                        resultCard.setVisibility(View.VISIBLE);
                        // Commas are stripped so Double.valueOf can parse the formatted text, e.g.
                        // "1,180" becomes 1180.
                        amount = Double.valueOf(amountEditText.getText().toString().replaceAll(",", ""));
                        originalCost = amount;

                        // Ticked: GST is added on top. For 1000 at 18, gstAmount = 1000 * 18 / 100
                        // = 180 and netPrice = 1180.
                        if (includeGstCheckBox.isChecked()) {
                            if (rateSpinner.getText().toString().equals(rates[0]))
                                if (rateEditText.length() == 0) {
                                    resultCard.setVisibility(View.INVISIBLE);
                                }
                            gstRate = gstRatePercent;
                            gstAmount = (amount * gstRate) / 100;
                            netPrice = amount + gstAmount;
                            originalCostView.setText("₹ "+Constant_CurrencyFormat.format(originalCost));
                            gstRateView.setText(String.valueOf(gstRate)+" %");
                            gstAmountView.setText("(₹ "+Constant_CurrencyFormat.format(gstAmount)+")");
                            netPriceView.setText("₹ "+Constant_CurrencyFormat.format(netPrice));
                        } else {
                            gstRate = gstRatePercent;
                            // Unticked: the amount already includes GST, so the base is amount *
                            // 100 / (100 + rate). For 1180 at 18 that is 1180 * 100 / 118 = 1000,
                            // giving gstAmount = 180 and netPrice = 1000. gstRate is a double, so
                            // 100 / (100 + gstRate) is floating-point division.
                            gstAmount = amount - amount * (100 / (100 + gstRate));
                            netPrice = amount - gstAmount;
                            originalCostView.setText("₹ "+Constant_CurrencyFormat.format(originalCost));
                            gstRateView.setText(String.valueOf(gstRate)+" %");
                            gstAmountView.setText("(₹ "+Constant_CurrencyFormat.format(gstAmount)+")");
                            netPriceView.setText("₹ "+Constant_CurrencyFormat.format(netPrice));
                        }
                    }
                }
                // Setting the dropdown back to its first entry fires its watcher, which zeroes
                // gstRatePercent and re-enables the custom field, so from here on the typed rate
                // is the one used.
                if ((gstRatePercent != 0) && (rateEditText.length() != 0)) {
                    rateSpinner.setText(rateSpinner.getAdapter().getItem(0).toString());
                }
                if (rateEditText.length() != 0) {
                    // A lone "." maps to 0 so it fails the range check below instead of throwing
                    // in Double.valueOf.
                    customRate = rateEditText.getText().toString().equals(".") ? 0 : Double.valueOf(rateEditText.getText().toString());
                    // A custom rate must be in (0, 100]. A rate of 0 (or a lone ".") or over 100
                    // shows a toast and clears the inputs.
                    if (customRate > 0 && customRate <= 100) {
                        // Same add-on formula as the preset branch, using the typed rate in place
                        // of gstRatePercent.
                        if (includeGstCheckBox.isChecked()) {
                            if(amountEditText.getText().toString().equals("") || amountEditText.getText().toString().equals(".")){
                                Toast.makeText(Activity_GstCalculator.this,"Plaese Entere amount",Toast.LENGTH_SHORT).show();
                                amountEditText.requestFocus();
                            }else {
                                resultCard.setVisibility(View.VISIBLE);
                                amount = Double.valueOf(amountEditText.getText().toString().replaceAll(",", ""));
                                originalCost = amount;
                                customRate = Double.valueOf(rateEditText.getText().toString());
                                gstRate = customRate;
                                gstAmount = (amount * customRate) / 100;
                                netPrice = amount + gstAmount;
                                originalCostView.setText("₹ "+Constant_CurrencyFormat.format(originalCost));
                                gstRateView.setText(String.valueOf(customRate)+" %");
                                gstAmountView.setText("(₹ "+Constant_CurrencyFormat.format(gstAmount)+")");
                                netPriceView.setText("₹ "+Constant_CurrencyFormat.format(netPrice));
                            }
                        }
                        // Same extraction formula as the preset branch; e.g. 1050 at 5 gives a
                        // base of 1000 and GST of 50. Unlike the ticked branch, an empty amount
                        // here does not move focus to the amount field.
                        if (!includeGstCheckBox.isChecked()) {
                            if(amountEditText.getText().toString().equals("") || amountEditText.getText().toString().equals(".")){
                                Toast.makeText(Activity_GstCalculator.this,"Plaese Entere amount",Toast.LENGTH_SHORT).show();
                            }else {
                                resultCard.setVisibility(View.VISIBLE);
                                amount = Double.valueOf(amountEditText.getText().toString().replaceAll(",",""));
                            originalCost = amount;
                            customRate = Double.valueOf(rateEditText.getText().toString());
                            gstRate = customRate;
                            gstAmount = amount - (amount * (100 / (100 + gstRate)));
                            netPrice = amount - gstAmount;
                                originalCostView.setText("₹ " + Constant_CurrencyFormat.format(originalCost));
                                gstRateView.setText(String.valueOf(gstRate) + " %");
                                gstAmountView.setText("(₹ " + Constant_CurrencyFormat.format(gstAmount) + ")");
                                netPriceView.setText("₹ " + Constant_CurrencyFormat.format(netPrice));
                            }
                        }
                    } else {
                        Toast.makeText(Activity_GstCalculator.this, "Please enter Rate Between 0% to 100%", Toast.LENGTH_SHORT).show();
                        // clear() also empties the rate field and re-ticks the checkbox, so the
                        // rate has to be typed again.
                        clear();
                    }
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clear() leaves the amount and the dropdown alone, so reset also empties the
                // amount, returns the dropdown to its first entry and zeroes the preset itself.
                clear();
                resultCard.setVisibility(View.INVISIBLE);
                amountEditText.setText("");
                rateSpinner.setText(rates[0]);
                gstRatePercent =0;
                rateSpinner.clearFocus();
                amountEditText.requestFocus();
                rateEditText.setEnabled(true);
            }
        });
    }

    //Clears the custom rate, the checkbox and the result fields...................................................
    public void clear() {
        rateEditText.setText("");
        // Re-ticking restores the add-GST mode; the amount field, the dropdown and gstRatePercent
        // are left as they are.
        includeGstCheckBox.setChecked(true);
        originalCostView.setText("");
        gstRateView.setText("");
        gstAmountView.setText("");
        netPriceView.setText("");
    }
    /**
     * Compared with the current amount text inside the amount watcher before that watcher detaches
     * itself.
     */
    private String current = "";
}
