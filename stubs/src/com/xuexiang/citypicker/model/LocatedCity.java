// Stand-in for the city picker library's LocatedCity model (com.xuexiang.citypicker.model): the city the user is in.
package com.xuexiang.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
