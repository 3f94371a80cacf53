/*
 * getInstance stores type in the arguments that OrderListFragment adds to every page request.
 */
package com.jallalin.user.fragment;

public class HuoyunOrderListFragment extends OrderListFragment {

    public static HuoyunOrderListFragment getInstance(int type) {
        return with(new HuoyunOrderListFragment(), "type", type);
    }
}
