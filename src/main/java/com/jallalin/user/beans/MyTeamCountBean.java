package com.jallalin.user.beans;

/** The numbers of the user's first- and second-level members. */
public class MyTeamCountBean {
    public int count1;
    public int count2;
}
