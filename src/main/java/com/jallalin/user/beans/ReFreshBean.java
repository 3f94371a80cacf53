package com.jallalin.user.beans;

/** Asks listening screens to reload; type 1: an invoice was applied for. */
public class ReFreshBean {
    public int type;

    public ReFreshBean(int type) {
        this.type = type;
    }
}
