package com.jallalin.user.beans;

/** The city the freight address screen resolved, sent on EventBus; flag as the sender gives it. */
public class AddressConditionBean {
    public String city;
    public boolean flag;

    public AddressConditionBean(String city, boolean flag) {
        this.city = city;
        this.flag = flag;
    }
}
