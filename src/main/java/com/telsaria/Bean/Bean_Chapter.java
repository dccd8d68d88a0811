/*
 * Holds one GST_Chapter row as DB_CGST and DB_CGST_Rule read it, with ChapterID, ChapterNo,
 * ChapterName, ActID and Sequence copied into matching fields.
 */
package com.telsaria.Bean;

public class Bean_Chapter
{
    int chapterID;
    /**
     * chapterNo is a String while chapterID is an int, so the chapter number is kept as the text
     * the cursor returns.
     */
    String chapterNo, chapterName;
    /**
     * actID holds the ActID column those helpers filter on: 1 in DB_CGST and 5 in DB_CGST_Rule.
     */
    int actID, sequence;

    public int getChapterID() {
        return chapterID;
    }

    public void setChapterID(int chapterID) {
        this.chapterID = chapterID;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getActID() {
        return actID;
    }

    public void setActID(int actID) {
        this.actID = actID;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
