/*
 * Carries one history record: an int id and eight strings for production cost, profit margin,
 * wholesaler profit, retailer profit, cgst, sgst, igst and trade. Accessors store and return each
 * value unchanged.
 */
package com.telsaria.Bean;

public class Bean_History
{
    int id;
    /**
     * Every amount is a String, so callers must parse before any arithmetic; nothing here checks
     * that the text is numeric.
     */
    String productionCost, profitMargin, wholesalerProfit, retailerProfit, cgst, sgst, igst, trade;

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public int getID() {
        return id;
    }

    /**
     * The parameter iD differs from the field name id, so the plain assignment reaches the field
     * without a this qualifier.
     */
    public void setID(int iD) {
        id = iD;
    }

    public String getProductionCost() {
        return productionCost;
    }

    public void setProductionCost(String costProduction) {
        this.productionCost = costProduction;
    }

    public String getProfitMargin() {
        return profitMargin;
    }

    public void setProfitMargin(String profitMargin) {
        this.profitMargin = profitMargin;
    }

    public String getWholesalerProfit() {
        return wholesalerProfit;
    }

    public void setWholesalerProfit(String wholesalerProfit) {
        this.wholesalerProfit = wholesalerProfit;
    }

    public String getRetailerProfit() {
        return retailerProfit;
    }

    public void setRetailerProfit(String retailerProfit) {
        this.retailerProfit = retailerProfit;
    }

    public String getCgst() {
        return cgst;
    }

    public void setCgst(String cgst) {
        this.cgst = cgst;
    }

    public String getSgst() {
        return sgst;
    }

    public void setSgst(String sgst) {
        this.sgst = sgst;
    }

    public String getIgst() {
        return igst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }
}
