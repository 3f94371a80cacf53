package com.jallalin.user.beans;

/** A letter of the station index and whether it is picked. */
public class ZimuBean {
    public String name;
    public boolean isChecked;

    public ZimuBean(String name, boolean isChecked) {
        this.name = name;
        this.isChecked = isChecked;
    }

    /** The tag text LabelAdapter shows. */
    @Override
    public String toString() {
        return name;
    }
}
