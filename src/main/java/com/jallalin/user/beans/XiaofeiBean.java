package com.jallalin.user.beans;

/** A wallet record: a recharge (money above 0), a payment or a withdrawal (below 0). */
public class XiaofeiBean {
    public String title;
    public double money;
    public String time;
}
