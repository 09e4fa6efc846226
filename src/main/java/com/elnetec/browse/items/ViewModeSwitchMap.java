package com.elnetec.browse.items;

import com.elnetec.i.a.toolbar.ViewMode;

// Maps enum ordinals to the case indices of switches over ViewMode.
public final class ViewModeSwitchMap {
    /**
     * Indexed by ViewMode ordinal. Entries left unset stay 0, a value no case index takes.
     */
    public static final int[] $SwitchMap$com$elnetec$ui$layout$ViewMode = new int[ViewMode.values().length];

    static {
        $SwitchMap$com$elnetec$ui$layout$ViewMode[ViewMode.LIST.ordinal()] = 1;
        $SwitchMap$com$elnetec$ui$layout$ViewMode[ViewMode.GRID.ordinal()] = 2;
    }
}
