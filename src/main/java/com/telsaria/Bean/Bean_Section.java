/*
 * Holds one GST_Section row. DB_Chapter_Inner fills every field but sequence, and DB_GST_CTS every
 * field but sectionID, so the unfilled field reads 0.
 */
package com.telsaria.Bean;

public class Bean_Section
{
    /**
     * sectionNo is an int read with getInt, unlike the String sectionNo in Bean_Modal; chapterID
     * links a section to its Bean_Chapter.
     */
    int sectionID, chapterID, sectionNo;
    String sectionTitle, description;
    int  sequence;

    public int getSectionID() {
        return sectionID;
    }

    public void setSectionID(int sectionID) {
        this.sectionID = sectionID;
    }

    public int getChapterID() {
        return chapterID;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public int getSectionNo() {
        return sectionNo;
    }

    public void setSectionNo(int sectionNo) {
        this.sectionNo = sectionNo;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
