package com.jallalin.user.view;

/** A screen that shows one answer of the server. */
public interface EntityView<T> {
    void model(T t);
}
