/*
 * Each static method writes one dependency straight into a field of a ScreenCatalogFragment, with
 * the target given first and the value second, and no other checks or side effects.
 */
package com.elnetec.app.banner;

import com.elnetec.AppFlavor;
import com.elnetec.data.analytics.PlayerSettings;
import com.elnetec.h.g.image.ImageLoader;

public final class ProductFieldSetters {
    public static void setRootRef(ScreenCatalogFragment target, AppFlavor value) {
        target.analytics = value;
    }

    public static void setFormatter(ScreenCatalogFragment target, PlayerSettings value) {
        target.appPrefs = value;
    }

    public static void setHost(ScreenCatalogFragment target, ImageLoader value) {
        target.imageLoader = value;
    }
}
