package com.jallalin.user.beans;

/** One of the user's saved addresses (me_address). */
public class AddressBean {
    public String address, detailAddress, mobile, name;
}
