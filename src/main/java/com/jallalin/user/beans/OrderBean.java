/*
 * One order row, all fields strings; the id goes on when the order is tapped.
 */
package com.jallalin.user.beans;

public class OrderBean {
    public String id;
    public String qidian;
    public String zhongdian;
    public String time;
    public String price;
    public String state;
}
