// Stand-in for the city picker library's OnLocationListener (com.xuexiang.citypicker.adapter): answers a locate request.
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.LocatedCity;

public interface OnLocationListener {
    /** A location with a name fills the located entry; otherwise it shows that locating failed. */
    void onLocationChanged(LocatedCity location, int state);
}
