// Stand-in for the city picker library's OnPickListener (com.xuexiang.citypicker.adapter): the picker's callbacks.
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /** The picker asks for the located city; answer through locationListener. */
    void onLocate(OnLocationListener locationListener);

    void onCancel();
}
