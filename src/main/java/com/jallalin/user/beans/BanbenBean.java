package com.jallalin.user.beans;

/** The latest version record: version code, download url, status 0 optional / 1 forced. */
public class BanbenBean {
    public String oldversion;
    public String url;
    public int status;
}
