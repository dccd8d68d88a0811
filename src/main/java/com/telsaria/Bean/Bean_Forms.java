/*
 * Holds one GST_Forms row; DB_Forms fills sid, fname, formid, title and url, and DB_Form fills
 * only url.
 */
package com.telsaria.Bean;

public class Bean_Forms {
    /**
     * sid holds the SID column, the key DB_Form looks URLs up by; formid holds FormID, the key
     * DB_Forms filters on.
     */
    int sid;
    String fname, remark;
    int formid;
    String title, url;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public int getFormid() {
        return formid;
    }

    public void setFormid(int formid) {
        this.formid = formid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
