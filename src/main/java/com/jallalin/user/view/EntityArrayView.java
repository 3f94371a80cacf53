package com.jallalin.user.view;

/** A list screen whose answer also carries one object besides its rows (e.g. a balance). */
public interface EntityArrayView<M, T> extends ArrayView<T> {
    void model(M model);
}
