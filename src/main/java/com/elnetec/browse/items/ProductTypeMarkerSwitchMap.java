/*
 * Keeps two ProductType tables, indexed by ordinal, that hold the same entries in separate arrays;
 * the static block fills both once, at class load.
 */
package com.elnetec.browse.items;

import com.elnetec.data.memory.entity.enums.ProductType;

// Maps enum ordinals to the case indices of switches over ProductType.
public final class ProductTypeMarkerSwitchMap {
    /**
     * AUDIOBOOK reads 1, PODCAST 2 and CYCLE 3; any other ProductType reads 0, because a new int
     * array starts zeroed.
     */
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType = new int[ProductType.values().length];
    /**
     * Declared final with no initializer, so the static block must assign it exactly once, which
     * it does after filling the first table.
     */
    public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$;

    static {
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.AUDIOBOOK.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.PODCAST.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType[ProductType.CYCLE.ordinal()] = 3;
        // Sized by values() like the first table, so every ordinal is a valid index.
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$ = new int[ProductType.values().length];
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.AUDIOBOOK.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.PODCAST.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$memory$entity$enums$ProductType$[ProductType.CYCLE.ordinal()] = 3;
    }
}
