/*
 * Holds one zone as an int zoneID and a String zoneName, the same pair Bean_HelpCenter also
 * carries.
 */
package com.telsaria.Bean;

public class Bean_Zone
{
    int zoneID;
    String zoneName;

    public int getZoneID() {
        return zoneID;
    }

    public void setZoneID(int zoneID) {
        this.zoneID = zoneID;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
