package com.jallalin.user.beans;

/** EventBus event asking listening screens to reload; type says what changed (1: an invoice was applied for). */
public class ReFreshBean {
    public int type;

    public ReFreshBean(int type) {
        this.type = type;
    }
}
