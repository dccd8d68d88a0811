/*
 * Shows a GST price breakdown along a manufacturer → wholesaler → retailer chain, built from
 * string extras in the starting Intent. onCreate calls init first to bind every view and open the
 * history database. It then parses the inputs, records the raw strings in history, computes each
 * stage's price, margin and tax, and writes formatted results into the views. The trade type picks
 * either the CGST/SGST rows or the IGST row for the manufacturer stage and hides the other, while
 * the wholesaler and retailer stages use CGST and SGST in both branches.
 */
package com.telsaria.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.telsaria.Bean.Bean_History;
import com.telsaria.DB_Helper.DB_History;
import com.telsaria.R;
import com.telsaria.Utility.Constant_CurrencyFormat;

import java.text.DecimalFormat;

public class Activity_Calculator_Result extends AppCompatActivity
{


    /**
     * Result labels bound in init; onCreate writes each one with a rupee-prefixed value or with a
     * title that holds the rate.
     */
    TextView productionCost,costToWholesaler,costToRetailer,manufacturerProfitMargin,manufacturingCost;
    TextView inputNote,inputNoteToRetailer,wholesalerProfitMargin,retailerProfitMargin,wholesalerToRetailerTotal,retailerToConsumerTotal,wholesalerProfitMarginTitle,retailerProfitMarginTitle,manufacturerCgstTitle,manufacturerSgstTitle,manufacturerIgstTitle,wholesalerCgstTitle,wholesalerSgstTitle,retailerCgstTitle,retailerSgstTitle;
    TextView manufacturerCgst,manufacturerSgst,manufacturerIgst,manufacturerInvoiceValue,wholesalerCgst,wholesalerSgst,wholesalerInvoiceValue,retailerCgst,retailerSgst,retailerInvoiceValue;
    /**
     * Table rows for the manufacturer's tax lines; the branch for the trade type hides the rows it
     * does not use.
     */
    TableRow cgstRow,sgstRow,igstRow;
    /**
     * Created in init and used in onCreate to log the inputs of each calculation.
     */
    DB_History dbHistory;
    Bean_History historyBean;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_result);
        setTitle("Calculation & Analysis");
        DecimalFormat df = new DecimalFormat("0.##");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must run before any setText call or the history insert below, because it assigns every
        // view field and dbHistory; until it runs they are null.
        init();
        String tradeType=getIntent().getStringExtra("TradeType");
        // Each numeric extra goes through Double.parseDouble, so a missing extra or non-numeric
        // text throws and the screen fails to open.
        double Production_Cost=Double.parseDouble(getIntent().getStringExtra("Production Cost"));
        double Cgst_Rates=Double.parseDouble(getIntent().getStringExtra("Cgst"));
        double Mfg_Profit_Margin=Double.parseDouble(getIntent().getStringExtra("Profit Margin"));
        double WS_Profit_Margin=Double.parseDouble(getIntent().getStringExtra("Wholesaler Profit"));
        double Re_Profit_Margin=Double.parseDouble(getIntent().getStringExtra("Retailer Profit"));
        // The IGST extra is parsed only when the trade type is inter-state (ignoring case);
        // otherwise the rate stays 0.
        double Igst_Rate=0;
        if(tradeType.equalsIgnoreCase("Inter State"))
         Igst_Rate=Double.parseDouble(getIntent().getStringExtra("Igst"));
        double Sgst_Rates=Double.parseDouble(getIntent().getStringExtra("Sgst"));
        // Stores the unparsed extras in history, in the argument order insertDetail takes, before
        // any result is shown.
        dbHistory.insertDetail(getIntent().getStringExtra("Production Cost"),getIntent().getStringExtra("Profit Margin"),getIntent().getStringExtra("Wholesaler Profit"),getIntent().getStringExtra("Retailer Profit"),getIntent().getStringExtra("Cgst"),getIntent().getStringExtra("Sgst"),getIntent().getStringExtra("TradeType"),getIntent().getStringExtra("Igst"));
        // The manufacturer margin is added as a flat amount, while the wholesaler and retailer
        // margins below are percentages of the previous stage's total. Example: cost 100 with
        // margin 20 gives 120; a 10% wholesaler margin adds 12 for 132; a 10% retailer margin adds
        // 13.2 for 145.2.
        double totalAfterMfgProfitMargin=(Production_Cost+Mfg_Profit_Margin);
        double totalWSProfitMargin=((totalAfterMfgProfitMargin*WS_Profit_Margin)/100);
        double totalAfterWSProfitMargin=(totalAfterMfgProfitMargin+totalWSProfitMargin);
        double totalReProfitMargin=((totalAfterWSProfitMargin*Re_Profit_Margin)/100);
        double totalAfterReProfitMargin=(totalAfterWSProfitMargin+totalReProfitMargin);

        productionCost.setText("₹ "+Constant_CurrencyFormat.format(Production_Cost));
        manufacturerProfitMargin.setText("₹ "+Mfg_Profit_Margin);
        manufacturingCost.setText("₹ "+Constant_CurrencyFormat.format(totalAfterMfgProfitMargin));
        // The wholesaler's cost equals the manufacturer's pre-tax total, and the retailer's cost
        // below equals the wholesaler's pre-tax total, so tax never enters the next stage's base.
        costToWholesaler.setText("₹ "+Constant_CurrencyFormat.format(totalAfterMfgProfitMargin));
        wholesalerProfitMarginTitle.setText("Profit Margin("+WS_Profit_Margin+")"+"%");
        wholesalerProfitMargin.setText("₹ "+Constant_CurrencyFormat.format(totalWSProfitMargin));
        wholesalerToRetailerTotal.setText("₹ "+Constant_CurrencyFormat.format(totalAfterWSProfitMargin));
        costToRetailer.setText("₹ "+Constant_CurrencyFormat.format(totalAfterWSProfitMargin));
        retailerProfitMarginTitle.setText("Profit Margin*("+Re_Profit_Margin+")"+"%");
        retailerProfitMargin.setText("₹ "+Constant_CurrencyFormat.format(totalReProfitMargin));
        retailerToConsumerTotal.setText("₹ "+Constant_CurrencyFormat.format(totalAfterReProfitMargin));

        wholesalerCgstTitle.setText("CGST("+Cgst_Rates+")"+"%");
        wholesalerSgstTitle.setText("SGST("+Sgst_Rates+")"+"%");
        retailerCgstTitle.setText("CGST("+Cgst_Rates+")"+"%");
        retailerSgstTitle.setText("SGST("+Sgst_Rates+")"+"%");
        // Wholesaler taxes use the wholesaler's pre-tax total and retailer taxes use the
        // retailer's; with 9% CGST and 9% SGST on the example, the wholesaler pays 11.88 of each
        // and the retailer 13.068 of each.
        double wholesalerCgstTotal=((totalAfterWSProfitMargin*Cgst_Rates)/100);
        double wholesalerSgstTotal=((totalAfterWSProfitMargin*Sgst_Rates)/100);
        double retailerCgstTotal=((totalAfterReProfitMargin*Cgst_Rates)/100);
        double retailerSgstTotal=((totalAfterReProfitMargin*Sgst_Rates)/100);
        // The two trade-type checks are exact, case-sensitive and independent. A value that
        // matches neither skips both blocks, so the manufacturer tax, the wholesaler and retailer
        // tax and invoice values, and the wholesaler note keep whatever the layout set.
        if (tradeType.equals("Within State"))
        {
            // Within a state, the manufacturer's 120 at 9% + 9% yields 10.8 CGST and 10.8 SGST, an
            // invoice of 141.6, and 21.6 of input credit for the wholesaler.
            double manufacturerCgstTotal=((totalAfterMfgProfitMargin*Cgst_Rates)/100);
            double manufacturerSgstTotal=((totalAfterMfgProfitMargin*Sgst_Rates)/100);
            double manufacturerTotal=manufacturerCgstTotal+manufacturerSgstTotal;
            igstRow.setVisibility(View.GONE);
            manufacturerCgstTitle.setText("CGST("+Cgst_Rates+")"+"%");
            manufacturerSgstTitle.setText("SGST("+Sgst_Rates+")"+"%");
            manufacturerCgst.setText("₹ "+Constant_CurrencyFormat.format(manufacturerCgstTotal));
            manufacturerSgst.setText("₹ "+Constant_CurrencyFormat.format(manufacturerSgstTotal));
            manufacturerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterMfgProfitMargin+manufacturerTotal));
            wholesalerCgst.setText("₹ "+Constant_CurrencyFormat.format(wholesalerCgstTotal));
            wholesalerSgst.setText("₹ "+Constant_CurrencyFormat.format(wholesalerSgstTotal));
            wholesalerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterWSProfitMargin+wholesalerSgstTotal+wholesalerCgstTotal));
            retailerCgst.setText("₹ "+Constant_CurrencyFormat.format(retailerCgstTotal));
            retailerSgst.setText("₹ "+Constant_CurrencyFormat.format(retailerSgstTotal));
            retailerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterReProfitMargin+retailerSgstTotal+retailerCgstTotal));
            // append adds to whatever text the label already holds, so the note follows any text
            // from the layout.
            inputNote.append("- Input tax credit available to wholesaler will"+"\n"+" be Rs. "+Constant_CurrencyFormat.format(manufacturerTotal));
        }
        if (tradeType.equals("Inter State")) {
            // The IGST rate shown is the sum of the CGST and SGST extras; 9 + 9 gives 18%, so 120
            // carries 21.6 IGST and an invoice of 141.6.
            double totalIgstPercent=Cgst_Rates+Sgst_Rates;
            double manufacturerIgstTotal=((totalAfterMfgProfitMargin*(totalIgstPercent))/100);
            cgstRow.setVisibility(View.GONE);
            sgstRow.setVisibility(View.GONE);
            manufacturerIgstTitle.setText("IGST("+(totalIgstPercent)+")"+"%");
            manufacturerIgst.setText("₹ "+Constant_CurrencyFormat.format(manufacturerIgstTotal));
            manufacturerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterMfgProfitMargin+manufacturerIgstTotal));
            // Across states, the wholesaler and retailer stages still show CGST and SGST, with the
            // same figures as within a state.
            wholesalerCgst.setText("₹ "+Constant_CurrencyFormat.format(wholesalerCgstTotal));
            wholesalerSgst.setText("₹ "+Constant_CurrencyFormat.format(wholesalerSgstTotal));
            wholesalerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterWSProfitMargin+wholesalerSgstTotal+wholesalerCgstTotal));
            retailerCgst.setText("₹ "+Constant_CurrencyFormat.format(retailerCgstTotal));
            retailerSgst.setText("₹ "+Constant_CurrencyFormat.format(retailerSgstTotal));
            retailerInvoiceValue.setText("₹ "+Constant_CurrencyFormat.format(totalAfterReProfitMargin+retailerSgstTotal+retailerCgstTotal));
            inputNote.append("- Input tax credit available to wholesaler will be"+"\n"+" Rs. "+Constant_CurrencyFormat.format(manufacturerIgstTotal));
        }

        // Runs for every trade type; the retailer's credit is the wholesaler's CGST plus SGST,
        // 23.76 in the example.
        inputNoteToRetailer.append("- Input tax credit available to retailer will"+"\n"+" be Rs."+Constant_CurrencyFormat.format(wholesalerCgstTotal+wholesalerSgstTotal));
    }

    /**
     * Binds every result view and table row by id, then creates the history bean and database
     * helper; onCreate depends on this having run before it writes any view.
     */
    public void init()
    {
        inputNote =(TextView)findViewById(R.id.lblInputNote);
        inputNoteToRetailer =(TextView)findViewById(R.id.lblInputNoteToRetailer);
        productionCost=(TextView) findViewById(R.id.advancecalc_tv_production_cost);
        costToWholesaler =(TextView) findViewById(R.id.advancecalc_tv_cost_to_wholesaler);
        costToRetailer =(TextView) findViewById(R.id.advancecalc_tv_cost_to_retailer);
        manufacturerProfitMargin=(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_profit_margin);
        wholesalerProfitMarginTitle=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_profit_margin_title);
        retailerProfitMarginTitle=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_profit_margin_title);
        wholesalerProfitMargin=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_profit_margin);
        retailerProfitMargin=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_profit_margin);
        manufacturingCost=(TextView) findViewById(R.id.advancecalc_tv_manufacturing_cost);
        wholesalerToRetailerTotal=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_total);
        retailerToConsumerTotal =(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_total);
        manufacturerCgstTitle =(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_cgst_title);
        manufacturerSgstTitle =(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_sgst_title);
        manufacturerIgstTitle =(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_igst_title);
        manufacturerCgst=(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_cgst);
        manufacturerSgst=(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_sgst);
        manufacturerIgst=(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_igst);
        wholesalerCgst=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_cgst);
        wholesalerSgst=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_sgst);
        retailerCgst=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_cgst);
        retailerSgst=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_sgst);
        wholesalerCgstTitle=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_cgst_title);
        retailerSgstTitle=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_sgst_title);
        retailerCgstTitle=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_cgst_title);
        wholesalerSgstTitle=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_sgst_title);
        manufacturerInvoiceValue=(TextView) findViewById(R.id.advancecalc_tv_manufacturer_to_wholesaler_invoice_value);
        wholesalerInvoiceValue=(TextView) findViewById(R.id.advancecalc_tv_wholesaler_to_retailer_invoice_value);
        retailerInvoiceValue=(TextView) findViewById(R.id.advancecalc_tv_retailer_to_consumer_invoice_value);
        cgstRow=(TableRow) findViewById(R.id.advancecalc_tr_Cgst);
        sgstRow=(TableRow) findViewById(R.id.advancecalc_tr_Sgst);
        igstRow=(TableRow) findViewById(R.id.advancecalc_tr_Igst);

        historyBean=new Bean_History();
        dbHistory=new DB_History(this);
    }

}
