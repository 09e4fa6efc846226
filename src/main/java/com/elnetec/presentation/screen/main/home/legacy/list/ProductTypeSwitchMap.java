/*
 * Numbers ProductType ordinals for a switch: AUDIOBOOK is 1, CYCLE is 2 and PODCAST is 3. The
 * table is sized to ProductType.values().length, so any other product type reads 0.
 */
package com.elnetec.presentation.screen.main.home.legacy.list;

import com.elnetec.data.memory.entity.enums.ProductType;

public final /* synthetic */ class ProductTypeSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$core$common$model$product$ProductType = new int[ProductType.values().length];

    static {
        $SwitchMap$com$elnetec$core$common$model$product$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
        $SwitchMap$com$elnetec$core$common$model$product$ProductType[ProductType.CYCLE.ordinal()] = 2;
        $SwitchMap$com$elnetec$core$common$model$product$ProductType[ProductType.PODCAST.ordinal()] = 3;
    }
}
