/*
 * Plain holder for one act: an int ID, a name, a description and an int sequence, each behind a
 * getter and setter that store values unchecked.
 */
package com.telsaria.Bean;

public class Bean_Acts
{
    /**
     * Unset ints read 0 and unset strings read null.
     */
    int actID;
    String actName, description;
    int sequence;

    public int getActID() {
        return actID;
    }

    public void setActID(int actID) {
        this.actID = actID;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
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
