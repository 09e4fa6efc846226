package com.elnetec.app.banner;

import com.elnetec.interactor.PromoBannerVariant;

// Ordinal lookup table for switch statements over PromoBannerVariant.
public final class BannerTypeSwitchMap {
    /**
     * Only B_BANNER maps to 1. Other banner types stay 0 and reach the default branch.
     */
    public static final int[] $SwitchMap$com$elnetec$domain$model$BannerType = new int[PromoBannerVariant.values().length];

    static {
        $SwitchMap$com$elnetec$domain$model$BannerType[PromoBannerVariant.B_BANNER.ordinal()] = 1;
    }
}
