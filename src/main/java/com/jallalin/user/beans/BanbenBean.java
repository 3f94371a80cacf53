package com.jallalin.user.beans;

/** The latest version; status 1: a forced update. */
public class BanbenBean {
    public String oldversion;
    public String url;
    public int status;
}
