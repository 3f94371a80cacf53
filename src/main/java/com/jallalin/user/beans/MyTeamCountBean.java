/*
 * Holds two public int counts that default to zero.
 */
package com.jallalin.user.beans;

public class MyTeamCountBean {
    public int count1;
    public int count2;
}
