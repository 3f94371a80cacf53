package com.jallalin.user.view;

/** A screen told that its request went through. */
public interface StateView {
    void success();
}
