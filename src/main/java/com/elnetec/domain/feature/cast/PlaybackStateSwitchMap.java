/*
 * Holds two lookup tables that convert a PlayerState into a case number for switch statements.
 * Both tables are sized to the number of enum constants and filled by the static block, indexed by
 * ordinal.
 */
package com.elnetec.domain.feature.cast;

import com.elnetec.domain.feature.playback.state.PlayerState;

// Ordinal lookup tables used by switches over PlayerState.
public final class PlaybackStateSwitchMap {
    public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState = new int[PlayerState.values().length];
    public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState$;

    static {
        // States given no entry keep the array default of 0, which matches no case label. In the
        // second table, only STARTED maps to 1 and IDLE_OR_PREPARING to 2.
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState[PlayerState.PLAYLIST_COMPLETED.ordinal()] = 1;
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState[PlayerState.STARTED.ordinal()] = 2;
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState[PlayerState.PAUSED.ordinal()] = 3;
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState[PlayerState.IDLE_OR_PREPARING.ordinal()] = 4;
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState$ = new int[PlayerState.values().length];
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState$[PlayerState.STARTED.ordinal()] = 1;
        $SwitchMap$com$elnetec$domain$feature$playback$state$PlayerState$[PlayerState.IDLE_OR_PREPARING.ordinal()] = 2;
    }
}
