/*
 * getInstance stores type in the arguments that OrderListFragment adds to every page request.
 */
package com.jallalin.user.fragment;

public class ChuzucheOrderListFragment extends OrderListFragment {

    public static ChuzucheOrderListFragment getInstance(int type) {
        return with(new ChuzucheOrderListFragment(), "type", type);
    }
}
