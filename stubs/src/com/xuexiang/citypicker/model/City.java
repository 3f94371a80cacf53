// Stand-in for com.xuexiang.citypicker's City.
package com.xuexiang.citypicker.model;

public class City {
    private final String name, province, code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() { return name; }

    public String getProvince() { return province; }

    public String getCode() { return code; }
}
