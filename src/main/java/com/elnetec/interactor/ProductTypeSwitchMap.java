/*
 * Maps ProductType ordinals to case numbers. Only AUDIOBOOK gets one, and every other constant
 * reads 0.
 */
package com.elnetec.interactor;

import com.elnetec.data.memory.entity.enums.ProductType;

public final class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType = new int[ProductType.values().length];

    static {
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
    }
}
