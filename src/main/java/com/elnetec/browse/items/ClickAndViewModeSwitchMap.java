/*
 * Builds two tables, each indexed by an enum constant's ordinal, that turn a constant into a small
 * case number; the static block fills both once, when the class loads.
 */
package com.elnetec.browse.items;

import com.elnetec.i.a.toolbar.ViewMode;

// Maps enum ordinals to the case indices of switches over click types and view modes.
public final class ClickAndViewModeSwitchMap {
    /**
     * ITEM_CLICK reads 1 and ACTIONS_CLICK reads 2; any other ProductAction reads 0, since a new
     * int array starts zeroed.
     */
    public static final int[] $SwitchMap$com$elnetec$browse$items$ItemClickEvent$ClickType = new int[BrowseProductAdapter.ProductAction.values().length];
    /**
     * Allocated in the static block and sized by ViewMode.values(); LIST reads 1, GRID reads 2,
     * others 0.
     */
    public static final int[] $SwitchMap$com$elnetec$ui$layout$ViewMode;

    static {
        $SwitchMap$com$elnetec$browse$items$ItemClickEvent$ClickType[BrowseProductAdapter.ProductAction.ITEM_CLICK.ordinal()] = 1;
        $SwitchMap$com$elnetec$browse$items$ItemClickEvent$ClickType[BrowseProductAdapter.ProductAction.ACTIONS_CLICK.ordinal()] = 2;
        $SwitchMap$com$elnetec$ui$layout$ViewMode = new int[ViewMode.values().length];
        $SwitchMap$com$elnetec$ui$layout$ViewMode[ViewMode.LIST.ordinal()] = 1;
        $SwitchMap$com$elnetec$ui$layout$ViewMode[ViewMode.GRID.ordinal()] = 2;
    }
}
