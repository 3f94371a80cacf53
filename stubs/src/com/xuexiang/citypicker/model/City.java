// Stand-in for com.xuexiang.citypicker's City.
package com.xuexiang.citypicker.model;

public class City {
    /**
     * Only the name is kept in this stub; the library's City also holds province, pinyin and code,
     * with getters for them.
     */
    private final String name;

    City(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
