/*
 * Maps ToolbarType ordinals to switch case numbers: HIDDEN to 1, STATIC to 2 and FLOATING to 3.
 * Any other constant stays 0 and matches no case, and filling the table by ordinal() keeps it
 * correct if the constants are reordered.
 */
package com.elnetec.presentation.navigation;

import com.elnetec.i.a.toolbar.ToolbarType;

/**
 * Ordinal lookup table for switches over ViewMode.
 */
public final class ViewModeSwitchMap {
    public static final int[] $SwitchMap$com$elnetec$ui$common$model$ViewMode = new int[ToolbarType.values().length];

    static {
        $SwitchMap$com$elnetec$ui$common$model$ViewMode[ToolbarType.HIDDEN.ordinal()] = 1;
        $SwitchMap$com$elnetec$ui$common$model$ViewMode[ToolbarType.STATIC.ordinal()] = 2;
        $SwitchMap$com$elnetec$ui$common$model$ViewMode[ToolbarType.FLOATING.ordinal()] = 3;
    }
}
