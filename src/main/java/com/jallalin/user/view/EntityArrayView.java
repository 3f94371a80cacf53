package com.jallalin.user.view;

/** A list screen whose answer also carries an object (e.g. a balance). */
public interface EntityArrayView<M, T> extends ArrayView<T> {
    void model(M model);
}
