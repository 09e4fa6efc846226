package com.elnetec.domain.feature.playback;

import com.elnetec.source.notification.type.HeadphoneDoubleClickAction;
import com.elnetec.domain.feature.playback.browser.PlaybackExtraKey;

/**
 * Ordinal lookup tables for switches over {@link HeadphoneDoubleClickAction} and {@link PlaybackExtraKey}.
 */
public final class JumpActionSwitchMap {
  /**
   * Indexed by ordinal and sized from values(), so the table follows the enum even if constants
   * are added or reordered. Constants not listed keep the default 0.
   */
  public static final int[] $SwitchMap$com$elnetec$app$common$playback$JumpAction = new int[HeadphoneDoubleClickAction.values().length];
  public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType;

  static {
    $SwitchMap$com$elnetec$app$common$playback$JumpAction[HeadphoneDoubleClickAction.JUMP_FORWARD.ordinal()] = 1;
    $SwitchMap$com$elnetec$app$common$playback$JumpAction[HeadphoneDoubleClickAction.JUMP_BACK.ordinal()] = 2;
    $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType = new int[PlaybackExtraKey.values().length];
    // Only AUDIOBOOK_ID gets a nonzero entry. Every other PlaybackExtraKey stays 0.
    $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType[PlaybackExtraKey.AUDIOBOOK_ID.ordinal()] = 1;
  }
}
