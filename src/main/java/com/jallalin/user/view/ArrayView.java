/*
 * Receives one page of rows together with the page number the presenter asked for.
 */
package com.jallalin.user.view;

import java.util.List;

public interface ArrayView<T> {
    void rows(List<T> rows, int page);
}
