package com.elnetec.interactor;

public final class SwitchMapHolder {
   // Case indices for switches over LogoutMode
   public static final int[] $SwitchMap$com$elnetec$core$interactor$UserClearMode = new int[LogoutMode.values().length];

   static {
      // Ordinals are read when this class initializes. Reordering LogoutMode moves the slots
      // but keeps each constant's case number.
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[LogoutMode.FULL.ordinal()] = 1;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[LogoutMode.FULL_EXCEPT_TOKEN.ordinal()] = 2;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[LogoutMode.LOCK_USER.ordinal()] = 3;
      $SwitchMap$com$elnetec$core$interactor$UserClearMode[LogoutMode.CLEAR_LOCKED_USER.ordinal()] = 4;
   }
}
