// Stand-in for com.xuexiang.citypicker's OnPickListener.
package com.xuexiang.citypicker.adapter;

import com.xuexiang.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /** The picker asks for the located city; answer through locationListener. */
    void onLocate(OnLocationListener locationListener);

    void onCancel();
}
