/*
 * Holds four int arrays, each as long as SyncState.values() and indexed by ordinal, all filled
 * once in the static initializer when the class loads.
 */
package com.elnetec.di.sync;

import com.elnetec.data.memory.entity.enums.SyncState;

// Ordinal-to-case tables used by switches over SyncState.
public final class SyncStateSwitchMap {
  /**
   * Knows two constants: UNSYNCED_UPDATED gives 1 and UNSYNCED_REMOVED gives 2. For example, a
   * switch given UNSYNCED_REMOVED reads index UNSYNCED_REMOVED.ordinal(), gets 2 and takes the
   * second case. Any other constant reads the default 0 and matches no case.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState = new int[SyncState.values().length];

  /**
   * The three tables declared without an initializer must each be assigned exactly once in the
   * static block before use. Each of them maps only UNSYNCED_UPDATED, to 1.
   */
  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$;

  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$;

  public static final int[] $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$$;

  static {
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState[SyncState.UNSYNCED_UPDATED.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState[SyncState.UNSYNCED_REMOVED.ordinal()] = 2;
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$ = new int[SyncState.values().length];
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$[SyncState.UNSYNCED_UPDATED.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$ = new int[SyncState.values().length];
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$[SyncState.UNSYNCED_UPDATED.ordinal()] = 1;
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$$ = new int[SyncState.values().length];
    $SwitchMap$com$elnetec$data$memory$entity$enums$SyncState$$$[SyncState.UNSYNCED_UPDATED.ordinal()] = 1;
  }
}
