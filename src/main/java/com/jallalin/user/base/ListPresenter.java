/*
 * Base presenter for paged lists: subclasses fetch pages in getData, and pageMap builds the shared
 * request parameters.
 */
package com.jallalin.user.base;

import com.jallalin.user.view.ArrayView;

import java.util.HashMap;
import java.util.Map;

/** Loads one page of the logged-in user's rows. */
public abstract class ListPresenter<V extends ArrayView> extends BasePresenter<V> {

    public static final int LIMIT = 10;

    public abstract void getData(int page);

    /**
     * Page 2, for example, gives user_id, page 2 and limit 10; the returned map is a mutable
     * HashMap, so callers can add their own filters.
     */
    public static Map<String, Object> pageMap(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", BaseApp.getModel().getUser_id());
        map.put("page", page);
        map.put("limit", LIMIT);
        return map;
    }
}
