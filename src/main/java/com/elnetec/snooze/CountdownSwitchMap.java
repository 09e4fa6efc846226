/*
 * Holds two tables, indexed by SnoozeOptionType ordinal, that map enum constants to switch case
 * numbers. Both tables are filled once, in the static initializer.
 */
package com.elnetec.snooze;

public final class CountdownSwitchMap {
    /**
     * Only the two marker-end constants get cases, 1 and 2; every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType = new int[SnoozeOptionType.values().length];
    public static final int[] $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$;

    static {
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 2;
        // Assigned here because this final field has no initializer; four constants receive cases
        // 1 to 4.
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$ = new int[SnoozeOptionType.values().length];
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$[SnoozeOptionType.PREDEFINED_COUNTDOWN.ordinal()] = 1;
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$[SnoozeOptionType.CUSTOM_COUNTDOWN.ordinal()] = 2;
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 3;
        $SwitchMap$com$elnetec$app$factory$snooze$SnoozeType$[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 4;
    }
}
