/*
 * Carries one contact record: a serial number, a zone given both as zoneID and zoneName,
 * commissionerate, division and range strings, and postal address, phone, fax and email strings.
 * Every accessor stores or returns its field unchanged.
 */
package com.telsaria.Bean;

public class Bean_HelpCenter
{
    /**
     * zoneID and zoneName match the two fields of Bean_Zone; nothing here keeps them consistent,
     * so each must be set on its own.
     */
    int sno, zoneID;
    /**
     * Phone and fax numbers are Strings, so leading zeros, spaces and plus signs are kept exactly
     * as given.
     */
    String zoneName, commissionerate, division, range, postalAddress, phoneNumber, faxNo, email;

    public int getSno() {
        return sno;
    }

    public void setSno(int sno) {
        this.sno = sno;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public int getZoneID() {
        return zoneID;
    }

    public void setZoneID(int zoneID) {
        this.zoneID = zoneID;
    }

    public String getCommissionerate() {
        return commissionerate;
    }

    public void setCommissionerate(String commissionerate) {
        this.commissionerate = commissionerate;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    /**
     * These accessors use underscored names over the camelCase fields postalAddress, phoneNumber
     * and faxNo.
     */
    public String getPostal_Address() {
        return postalAddress;
    }

    public void setPostal_Address(String postal_Address) {
        this.postalAddress = postal_Address;
    }

    public String getPhone_number() {
        return phoneNumber;
    }

    public void setPhone_number(String phone_number) {
        this.phoneNumber = phone_number;
    }

    public String getFax_No() {
        return faxNo;
    }

    public void setFax_No(String fax_No) {
        this.faxNo = fax_No;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
