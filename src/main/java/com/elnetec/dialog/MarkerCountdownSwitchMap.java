package com.elnetec.dialog;

import com.elnetec.snooze.SnoozeOptionType;

// Maps enum ordinals to the case indices of switches over SnoozeOptionType.
public final class MarkerCountdownSwitchMap {
    /**
     * There are four tables, one for each switch, all indexed by SnoozeOptionType ordinal. Any constant
     * a table leaves out reads as 0.
     */
    public static final int[] $SwitchMap$com$elnetec$snooze$SnoozeType = new int[SnoozeOptionType.values().length];
    public static final int[] $SwitchMap$com$elnetec$snooze$SnoozeType$;
    public static final int[] $SwitchMap$com$elnetec$snooze$SnoozeType$$;
    public static final int[] $SwitchMap$com$elnetec$snooze$SnoozeType$$$;

    static {
        $SwitchMap$com$elnetec$snooze$SnoozeType[SnoozeOptionType.PREDEFINED_COUNTDOWN.ordinal()] = 1;
        $SwitchMap$com$elnetec$snooze$SnoozeType[SnoozeOptionType.CUSTOM_COUNTDOWN.ordinal()] = 2;
        $SwitchMap$com$elnetec$snooze$SnoozeType[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 3;
        $SwitchMap$com$elnetec$snooze$SnoozeType[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 4;
        // This table covers only the marker-end types. CURRENT_MARKER_END reads 1 and
        // NEXT_MARKER_END reads 2 here, not 3 and 4, and both countdown types read 0.
        $SwitchMap$com$elnetec$snooze$SnoozeType$ = new int[SnoozeOptionType.values().length];
        $SwitchMap$com$elnetec$snooze$SnoozeType$[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 1;
        $SwitchMap$com$elnetec$snooze$SnoozeType$[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 2;
        $SwitchMap$com$elnetec$snooze$SnoozeType$$ = new int[SnoozeOptionType.values().length];
        $SwitchMap$com$elnetec$snooze$SnoozeType$$[SnoozeOptionType.PREDEFINED_COUNTDOWN.ordinal()] = 1;
        $SwitchMap$com$elnetec$snooze$SnoozeType$$[SnoozeOptionType.CUSTOM_COUNTDOWN.ordinal()] = 2;
        $SwitchMap$com$elnetec$snooze$SnoozeType$$[SnoozeOptionType.CURRENT_MARKER_END.ordinal()] = 3;
        $SwitchMap$com$elnetec$snooze$SnoozeType$$[SnoozeOptionType.NEXT_MARKER_END.ordinal()] = 4;
        // Only CUSTOM_COUNTDOWN is mapped here, and every other SnoozeOptionType reads 0.
        $SwitchMap$com$elnetec$snooze$SnoozeType$$$ = new int[SnoozeOptionType.values().length];
        $SwitchMap$com$elnetec$snooze$SnoozeType$$$[SnoozeOptionType.CUSTOM_COUNTDOWN.ordinal()] = 1;
    }
}
