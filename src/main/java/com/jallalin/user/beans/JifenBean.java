package com.jallalin.user.beans;

/** One points record: what it was for, the change (e.g. "+20") and when. */
public class JifenBean {
    public String id;
    public String title;
    public String integral;
    public String time;
}
