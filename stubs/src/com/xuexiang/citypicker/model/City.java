// Stand-in for the city picker library's City model (com.xuexiang.citypicker.model): a city shown in the picker.
package com.xuexiang.citypicker.model;

public class City {
    private final String name, province, pinyin, code;

    public City(String name, String province, String pinyin, String code) {
        this.name = name;
        this.province = province;
        this.pinyin = pinyin;
        this.code = code;
    }

    public String getName() { return name; }

    public String getProvince() { return province; }

    public String getCode() { return code; }
}
