/*
 * Receives one loaded object from a presenter, such as the team counts.
 */
package com.jallalin.user.view;

public interface EntityView<T> {
    void model(T t);
}
