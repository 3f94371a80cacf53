/*
 * A view that is told only that an action succeeded.
 */
package com.jallalin.user.view;

public interface StateView {
    void success();
}
