package com.jallalin.user.beans;

/** An invoice header of the user: name and tax number; isChecked is the list's selection. */
public class FapiaoTaitouListBean {
    public int id;
    public String name;
    public String shuihao;
    public boolean isChecked;
}
