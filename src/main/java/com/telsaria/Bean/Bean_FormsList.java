/*
 * Holds one GST_Forms_Name row from DB_FormList: formID from FormID and formName from Form_Name.
 */
package com.telsaria.Bean;

public class Bean_FormsList
{
    int formID;
    String formName;

    public int getFormID() {
        return formID;
    }

    public void setFormID(int formID) {
        this.formID = formID;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
