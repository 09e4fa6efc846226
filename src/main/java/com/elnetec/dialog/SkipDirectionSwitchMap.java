/*
 * Builds three tables indexed by SeekDirection ordinal, one array for each switch; the static
 * block fills all three once, at class load, with the same two entries.
 */
package com.elnetec.dialog;

import com.elnetec.domain.feature.playback.state.SeekDirection;

// Maps enum ordinals to the case indices of switches over SeekDirection.
public final class SkipDirectionSwitchMap {
    /**
     * BACKWARD reads 1 and FORWARD reads 2; any other SeekDirection constant reads 0, because a
     * new int array starts zeroed.
     */
    public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction = new int[SeekDirection.values().length];
    /**
     * This one and the next are declared final with no initializer, so the static block must
     * assign each exactly once, after it fills the first table.
     */
    public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$;
    public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$$;

    static {
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction[SeekDirection.BACKWARD.ordinal()] = 1;
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction[SeekDirection.FORWARD.ordinal()] = 2;
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$ = new int[SeekDirection.values().length];
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$[SeekDirection.BACKWARD.ordinal()] = 1;
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$[SeekDirection.FORWARD.ordinal()] = 2;
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$$ = new int[SeekDirection.values().length];
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$$[SeekDirection.BACKWARD.ordinal()] = 1;
        $SwitchMap$com$elnetec$domain$feature$playback$PlaybackSkip$Direction$$[SeekDirection.FORWARD.ordinal()] = 2;
    }
}
