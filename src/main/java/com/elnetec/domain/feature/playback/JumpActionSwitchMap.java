package com.elnetec.domain.feature.playback;

import com.elnetec.app.common.playback.JumpAction;
import com.elnetec.domain.feature.playback.browser.MediaIdType;

/**
 * Ordinal lookup tables for switches over {@link JumpAction} and {@link MediaIdType}.
 */
public final class JumpActionSwitchMap {
  /**
   * Indexed by ordinal and sized from values(), so the table follows the enum even if constants
   * are added or reordered. Constants not listed keep the default 0.
   */
  public static final int[] $SwitchMap$com$elnetec$app$common$playback$JumpAction = new int[JumpAction.values().length];
  public static final int[] $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType;

  static {
    $SwitchMap$com$elnetec$app$common$playback$JumpAction[JumpAction.JUMP_FORWARD.ordinal()] = 1;
    $SwitchMap$com$elnetec$app$common$playback$JumpAction[JumpAction.JUMP_BACK.ordinal()] = 2;
    $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType = new int[MediaIdType.values().length];
    // Only AUDIOBOOK_ID gets a nonzero entry. Every other MediaIdType stays 0.
    $SwitchMap$com$elnetec$domain$feature$playback$browser$MediaIdType[MediaIdType.AUDIOBOOK_ID.ordinal()] = 1;
  }
}
