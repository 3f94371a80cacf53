package com.jallalin.user.beans;

/** Posted when WeChat reports a payment as done; flag names the page that started it (Const.weixinPayPageFlag). */
public class WeixinPayEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
