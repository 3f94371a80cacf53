/*
 * Immutable tab for FlycoTabLayout's CustomTabEntity: the three getters return the title and the
 * selected and unselected icon resource ids fixed in the constructor, which the tab layout reads
 * to draw each tab.
 */
package com.jallalin.user.beans;

import com.flyco.tablayout.listener.CustomTabEntity;

/** A tab: title and two icons (0 for none). */
public class TabEntity implements CustomTabEntity {

    private final String title;
    private final int selectedIcon, unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public String getTabTitle() {
        return title;
    }

    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
