/*
 * Holds two int arrays, indexed by enum ordinal, that turn SnoozeOptionType and ChangeType
 * constants into case numbers starting at 1; the static initializer fills both once, when the
 * class is first loaded.
 */
package com.elnetec.analytics.firebase;

import com.elnetec.source.notification.type.ChangeType;
import com.elnetec.snooze.SnoozeOptionType;

// Enum ordinal lookup tables used by switch statements over these enums
public final class EventTypeMapping {
    /**
     * Despite its name, this array is indexed by SnoozeOptionType ordinals and sized to
     * values().length, so every constant has a slot; any constant not set below keeps 0. Example:
     * CUSTOM_COUNTDOWN reads as 2.
     */
    public static final int[] $SwitchMap$com$elnetec$app$feature$timer$SleepTimerMode = new int[SnoozeOptionType.values().length];
    public static final int[] $SwitchMap$com$elnetec$app$core$model$ChangeType;

    static {
        $SwitchMap$com$elnetec$app$feature$timer$SleepTimerMode[SnoozeOptionType.PREDEFINED_COUNTDOWN.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$feature$timer$SleepTimerMode[SnoozeOptionType.CUSTOM_COUNTDOWN.ordinal()] = 2;
        $SwitchMap$com$elnetec$app$feature$timer$SleepTimerMode[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 3;
        $SwitchMap$com$elnetec$app$feature$timer$SleepTimerMode[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 4;
        // Only ADD (1) and CHANGE (2) are set; any other ChangeType constant reads as 0.
        $SwitchMap$com$elnetec$app$core$model$ChangeType = new int[ChangeType.values().length];
        $SwitchMap$com$elnetec$app$core$model$ChangeType[ChangeType.ADD.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$core$model$ChangeType[ChangeType.CHANGE.ordinal()] = 2;
    }
}
