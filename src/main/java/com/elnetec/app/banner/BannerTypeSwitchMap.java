package com.elnetec.app.banner;

import com.elnetec.domain.model.BannerType;

// Ordinal lookup table for switch statements over BannerType.
public final class BannerTypeSwitchMap {
    /**
     * Only B_BANNER maps to 1. Other banner types stay 0 and reach the default branch.
     */
    public static final int[] $SwitchMap$com$elnetec$domain$model$BannerType = new int[BannerType.values().length];

    static {
        $SwitchMap$com$elnetec$domain$model$BannerType[BannerType.B_BANNER.ordinal()] = 1;
    }
}
