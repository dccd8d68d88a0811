/*
 * Holds one GST_Modal_Law row for DB_GST_Modal; its SelectAll fills all four fields and selectByID
 * only description.
 */
package com.telsaria.Bean;

public class Bean_Modal
{
    /**
     * sectionID receives the table's SID column.
     */
    int sectionID;
    /**
     * sectionNo is a String here, whereas Bean_Section keeps its section number as an int.
     */
    String sectionNo, sectionTitle, description;

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public String getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(String sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getSection_Title() {
        return sectionTitle;
    }

    public void setSection_Title(String section_Title) {
        this.sectionTitle = section_Title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
