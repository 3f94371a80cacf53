package com.jallalin.user.beans;

/** One of the user's orders: start, end, time, price and state. */
public class OrderBean {
    public String qidian;
    public String zhongdian;
    public String time;
    public String price;
    public String state;
}
