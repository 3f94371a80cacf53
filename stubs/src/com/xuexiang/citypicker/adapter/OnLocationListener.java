// Stand-in for com.xuexiang.citypicker's OnLocationListener.
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.LocatedCity;

public interface OnLocationListener {
    /** A location without a name shows that locating failed. */
    void onLocationChanged(LocatedCity location, int state);
}
