package com.elnetec.presentation.screen.main.home.screen.productgrid;

import com.elnetec.ui.adapter.grid.product.Product;

/**
 * Only ITEM_CLICK gets case 1; every other Product.Action ordinal reads 0.
 */
public final /* synthetic */ class ProductGridActionSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$elnetec$ui$adapter$grid$product$Product$Action = new int[Product.Action.values().length];

    static {
        $SwitchMap$com$elnetec$ui$adapter$grid$product$Product$Action[Product.Action.ITEM_CLICK.ordinal()] = 1;
    }
}
