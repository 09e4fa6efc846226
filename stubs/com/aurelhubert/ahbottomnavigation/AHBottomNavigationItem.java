// Replaces AHBottomNavigation's AHBottomNavigationItem (com.aurelhubert.ahbottomnavigation), which
// the registry doesn't serve. A small replacement written from the app's callers
// (presentation/screen/main/MainActivity.kt).
package com.aurelhubert.ahbottomnavigation;

/** One tab of the bar: a title and an icon (a drawable resource). */
public class AHBottomNavigationItem {

    private final String title;
    private final int drawableRes;

    public AHBottomNavigationItem(String title, int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawableRes() {
        return drawableRes;
    }
}
