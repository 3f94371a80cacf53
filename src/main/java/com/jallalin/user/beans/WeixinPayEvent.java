package com.jallalin.user.beans;

/** A WeChat payment done; flag: the page that started it. */
public class WeixinPayEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
