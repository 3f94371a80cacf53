/*
 * Plain address holder with its detail line, contact name and mobile.
 */
package com.jallalin.user.beans;

public class AddressBean {
    public String address, detailAddress, mobile, name;
}
