package com.jallalin.user.view;

/** A list screen that also sends one request and hears of its success. */
public interface MyArrayView<T> extends ArrayView<T> {
    void success();
}
