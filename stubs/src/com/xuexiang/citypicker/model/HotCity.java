// Stand-in for com.xuexiang.citypicker's HotCity.
package com.xuexiang.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name);
    }
}
