package com.jallalin.user.beans;

import java.util.List;

/** The points balance and one page of records. */
public class MyJifenBean {
    public String integral;
    public List<JifenBean> list;
}
