package com.jallalin.user.network;

/** The located city, and the page that started a WeChat payment. */
public class Const {
    public static String cityName = "";
    public static String cityProvince = "";
    public static String cityCode = "";
    public static int weixinPayPageFlag = 0;
}
