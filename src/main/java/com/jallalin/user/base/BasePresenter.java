package com.jallalin.user.base;

/** A screen's presenter; the screen attaches itself as the view on create and detaches on destroy. */
public class BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
