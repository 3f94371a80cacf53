package com.jallalin.user.beans;

/** A wallet record; money below 0 for a payment or withdrawal. */
public class XiaofeiBean {
    public String title;
    public double money;
    public String time;
}
