package com.jallalin.user.beans;

/** A phone contact: name and number. */
public class ContactBean {
    public String name, mobile;

    public ContactBean(String name, String mobile) {
        this.name = name;
        this.mobile = mobile;
    }
}
