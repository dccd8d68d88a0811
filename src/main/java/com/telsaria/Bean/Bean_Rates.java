/*
 * Holds one rate entry: an int rate ID and schedule ID, text for rate type, HSN code, description,
 * condition and an HSN search string, and three float rates for CGST, SGST and IGST. Accessors
 * store values without checks.
 */
package com.telsaria.Bean;

public class Bean_Rates
{
    int rateID, scheduleID;
    /**
     * hsnCode and hsnCodeSearch are set independently; changing one leaves the other as it was.
     */
    String rateType, hsnCode, description, condition, hsnCodeSearch;
    /**
     * The three rates are separate floats with their own setters, and nothing here ties igstRate
     * to cgstRate plus sgstRate; unset, each reads 0.0.
     */
    float cgstRate, sgstRate, igstRate;

    public int getRateID() {
        return rateID;
    }

    public void setRateID(int rateID) {
        this.rateID = rateID;
    }

    public String getRateType() {
        return rateType;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getHsnCode() {
        return hsnCode;
    }

    public void setHsnCode(String hsnCode) {
        this.hsnCode = hsnCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getCgstRate() {
        return cgstRate;
    }

    public void setCgstRate(float cgstRate) {
        this.cgstRate = cgstRate;
    }

    public float getSgstRate() {
        return sgstRate;
    }

    public void setSgstRate(float sgstRate) {
        this.sgstRate = sgstRate;
    }

    public float getIgstRate() {
        return igstRate;
    }

    public void setIgstRate(float igstRate) {
        this.igstRate = igstRate;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getHsnCodeSearch() {
        return hsnCodeSearch;
    }

    public void setHsnCodeSearch(String hsnCodeSearch) {
        this.hsnCodeSearch = hsnCodeSearch;
    }

    public int getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(int scheduleID) {
        this.scheduleID = scheduleID;
    }
}
