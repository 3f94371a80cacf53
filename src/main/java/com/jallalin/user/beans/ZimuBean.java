/*
 * Named item with an isChecked flag; toString returns name, so LabelAdapter's String.valueOf shows
 * the name.
 */
package com.jallalin.user.beans;

public class ZimuBean {
    public String name;
    public boolean isChecked;

    public ZimuBean(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return name;
    }
}
