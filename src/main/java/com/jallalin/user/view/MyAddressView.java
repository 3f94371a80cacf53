/*
 * Gets the loaded address list, and the notice that an address was added.
 */
package com.jallalin.user.view;

import com.jallalin.user.beans.AddressBean;

import java.util.List;

public interface MyAddressView {
    void addressList(List<AddressBean> list);

    void addressAdded();
}
