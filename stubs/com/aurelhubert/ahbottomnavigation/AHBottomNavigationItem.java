// Stand-in for AHBottomNavigation's item (com.aurelhubert:ahbottomnavigation; the registry's
// 2.1.0/2.2.0 are built on the pre-AndroidX support library): a tab's title and icon.
package com.aurelhubert.ahbottomnavigation;

public class AHBottomNavigationItem {

    private final String title;
    private int drawableRes;
    AHBottomNavigation parent;

    public AHBottomNavigationItem(String title, int resource) {
        this.title = title;
        this.drawableRes = resource;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        if (parent != null) {
            parent.refresh();
        }
    }

    String getTitle() {
        return title;
    }

    int getDrawableRes() {
        return drawableRes;
    }
}
