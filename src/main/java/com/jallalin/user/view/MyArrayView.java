/*
 * A paged list view that also hears about one action's success, such as an invoice request.
 */
package com.jallalin.user.view;

public interface MyArrayView<T> extends ArrayView<T> {
    void success();
}
