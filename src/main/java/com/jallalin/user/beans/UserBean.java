/*
 * User profile fields read by getUserInfo; coordinates stay strings, and money is a double
 * defaulting to 0.
 */
package com.jallalin.user.beans;

public class UserBean {
    public String memberId;
    public String nickName;
    public String image_head;
    public String tel;
    public String home_addr;
    public String com_addr;
    public String home_addr_lat;
    public String home_addr_lng;
    public String com_addr_lat;
    public String com_addr_lng;
    public String openid_wx;
    public double money;
}
