// Stand-in for com.xuexiang.citypicker's LocatedCity.
package com.xuexiang.citypicker.model;

public class LocatedCity extends City {
    /**
     * Province and code are dropped in this stub, unlike the library's LocatedCity, which keeps
     * them.
     */
    public LocatedCity(String name, String province, String code) {
        super(name);
    }
}
