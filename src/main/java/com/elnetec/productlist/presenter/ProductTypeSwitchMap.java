/*
 * Builds one ProductType table indexed by ordinal, filled once in the static block at class load.
 */
package com.elnetec.productlist.presenter;

import com.elnetec.data.memory.entity.enums.ProductType;

// Maps enum ordinals to the case indices of switches over ProductType.
public final class ProductTypeSwitchMap {
    /**
     * AUDIOBOOK reads 1, PODCAST 2 and CYCLE 3; any other ProductType reads 0, because a new int
     * array starts zeroed.
     */
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType = new int[ProductType.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.PODCAST.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.CYCLE.ordinal()] = 3;
    }
}
