/*
 * getInstance stores type in the arguments that OrderListFragment adds to every page request.
 */
package com.jallalin.user.fragment;

public class KuaicheOrderListFragment extends OrderListFragment {

    public static KuaicheOrderListFragment getInstance(int type) {
        return with(new KuaicheOrderListFragment(), "type", type);
    }
}
