/*
 * Sets HomeSectionListLayout fields one per static method: its AccessibilityManager, AppFlavor and
 * ImageLoader. Each method writes only its own field, so they can run in any order, and a field
 * keeps its old value until its method runs.
 */
package com.elnetec.presentation.screen.main.home.legacy.list;

import android.view.accessibility.AccessibilityManager;
import com.elnetec.AppFlavor;
import com.elnetec.h.g.image.ImageLoader;

public final class LegacyListInjector {
    public static void setAccessibilityManager(HomeSectionListLayout homeSectionListLayout, AccessibilityManager accessibilityManager) {
        homeSectionListLayout.accessibilityManager = accessibilityManager;
    }

    public static void injectNavigator(HomeSectionListLayout homeSectionListLayout, AppFlavor appFlavor) {
        homeSectionListLayout.appFlavor = appFlavor;
    }

    public static void injectViewModel(HomeSectionListLayout homeSectionListLayout, ImageLoader imageLoader) {
        homeSectionListLayout.picsLoader = imageLoader;
    }
}
