package com.jallalin.user.beans;

/** A member of the user's team. */
public class MyTeamBean {
    public String nickName;
    public String tel;
}
