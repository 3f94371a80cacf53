package com.jallalin.user.beans;

/** The city the freight address screen resolved. */
public class AddressConditionBean {
    public String city;

    public AddressConditionBean(String city, boolean flag) {
        this.city = city;
    }
}
