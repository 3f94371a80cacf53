package com.jallalin.user.beans;

import java.util.List;

/** me_integral: the user's points balance and one page of points records. */
public class MyJifenBean {
    public String integral;
    public List<JifenBean> list;
}
