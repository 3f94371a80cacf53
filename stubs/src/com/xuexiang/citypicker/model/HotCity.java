// Stand-in for the city picker library's HotCity model (com.xuexiang.citypicker.model): a city of the hot list.
package com.xuexiang.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
