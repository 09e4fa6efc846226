package com.elnetec.dialog;

import com.elnetec.source.notification.type.ChangeType;

// Maps enum ordinals to the case indices of switches over ChangeType.
public final class ErrorCodeSwitchMap {
    /**
     * Indexed by ChangeType ordinal. CHANGE reads 1, ADD reads 2, and every other constant stays
     * 0.
     */
    public static final int[] $SwitchMap$com$elnetec$source$notification$change$ChangeType = new int[ChangeType.values().length];

    static {
        $SwitchMap$com$elnetec$source$notification$change$ChangeType[ChangeType.CHANGE.ordinal()] = 1;
        $SwitchMap$com$elnetec$source$notification$change$ChangeType[ChangeType.ADD.ordinal()] = 2;
    }
}
