package com.jallalin.user.view;

import java.util.List;

/** A list screen: receives one page of rows. */
public interface ArrayView<T> {
    void rows(List<T> rows, int page);
}
