package com.elnetec.interactor;

public final class SwitchMapHolder {
   // Case indices for switches over UserClearMode
   public static final int[] $SwitchMap$com$elnetec$core$interactor$UserClearMode = new int[UserClearMode.values().length];

   static {
      // Ordinals are read when this class initializes. Reordering UserClearMode moves the slots
      // but keeps each constant's case number.
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[UserClearMode.FULL.ordinal()] = 1;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[UserClearMode.FULL_EXCEPT_TOKEN.ordinal()] = 2;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[UserClearMode.LOCK_USER.ordinal()] = 3;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[UserClearMode.CLEAR_LOCKED_USER.ordinal()] = 4;
   }
}
