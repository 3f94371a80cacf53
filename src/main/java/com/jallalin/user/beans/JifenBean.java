/*
 * One points record, with integral kept as an unformatted string.
 */
package com.jallalin.user.beans;

public class JifenBean {
    public String title;
    public String integral;
    public String time;
}
