/*
 * Gives a ScreenSectionItemSetsLayout its AppFlavor and ImageLoader, one per method, by writing
 * appFlavor and picsLoader directly. Neither method touches the other's field, so the order of
 * calls does not matter.
 */
package com.elnetec.presentation.screen.main.home.screen.itemsets;

import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;

public final class ItemSetsInjector {
    public static void injectNavigator(ScreenSectionItemSetsLayout screenSectionItemSetsLayout, AppFlavor appFlavor) {
        screenSectionItemSetsLayout.appFlavor = appFlavor;
    }

    public static void injectViewModel(ScreenSectionItemSetsLayout screenSectionItemSetsLayout, ImageLoader imageLoader) {
        screenSectionItemSetsLayout.picsLoader = imageLoader;
    }
}
