/*
 * The table is built from ordinals when the class first loads, so switch code branches on a number
 * that does not shift if the action constants are reordered.
 */
package com.elnetec.presentation.screen.main.home.screen.productgrid;

import com.elnetec.browse.items.BrowseProductAdapter;

/**
 * Only ITEM_CLICK gets case 1; every other BrowseProductAdapter.ProductAction ordinal reads 0.
 */
public final /* synthetic */ class ProductGridActionSwitchMap {
    /**
     * Sized to the full action count, so every ordinal is a valid index.
     */
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$ui$adapter$grid$product$Product$Action = new int[BrowseProductAdapter.ProductAction.values().length];

    static {
        $SwitchMap$com$elnetec$ui$adapter$grid$product$Product$Action[BrowseProductAdapter.ProductAction.ITEM_CLICK.ordinal()] = 1;
    }
}
