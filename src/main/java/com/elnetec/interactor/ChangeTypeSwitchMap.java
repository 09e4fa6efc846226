/*
 * Gives ChangeType constants fixed case numbers for a switch over ChangeType.
 */
package com.elnetec.interactor;

import com.elnetec.source.notification.type.ChangeType;

// Maps change type ordinals to switch case indices.
public final class ChangeTypeSwitchMap {
  /**
   * Has one slot per ChangeType constant; slots left at zero match no case, so those constants
   * fall to the switch's default branch.
   */
  public static final int[] $SwitchMap$com$elnetec$app$core$change$ChangeType =
      new int[ChangeType.values().length];

  static {
    $SwitchMap$com$elnetec$app$core$change$ChangeType[ChangeType.ADD.ordinal()] = 1;
    $SwitchMap$com$elnetec$app$core$change$ChangeType[ChangeType.CHANGE.ordinal()] = 2;
  }
}
