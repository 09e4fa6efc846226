package com.elnetec.di.media;

import com.elnetec.interactor.MediaSyncState;

// Ordinal-to-case tables used by switches over MediaSyncState.
public final class MediaStateSwitchMap {
  /**
   * The table is sized to MediaSyncState and indexed by ordinal, so it stays valid when constants are
   * added. Ordinals that are never assigned read 0 and match no case.
   */
  public static final int[] $SwitchMap$com$elnetec$app$interactor$MediaState = new int[MediaSyncState.values().length];

  public static final int[] $SwitchMap$com$elnetec$app$interactor$MediaState$;

  public static final int[] $SwitchMap$com$elnetec$app$interactor$MediaState$$;

  static {
    $SwitchMap$com$elnetec$app$interactor$MediaState[MediaSyncState.MEDIA_UP_TO_DATE.ordinal()] = 1;
    // MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE maps to 4 here. It reads 0 in the other
    // two tables, which mark only MEDIA_UP_TO_DATE, as 1.
    $SwitchMap$com$elnetec$app$interactor$MediaState$ = new int[MediaSyncState.values().length];
    $SwitchMap$com$elnetec$app$interactor$MediaState$[MediaSyncState.MEDIA_UP_TO_DATE.ordinal()] = 1;
    $SwitchMap$com$elnetec$app$interactor$MediaState$[MediaSyncState.MEDIA_OUTDATED_AND_FILES_NOT_DOWNLOADED.ordinal()] = 2;
    $SwitchMap$com$elnetec$app$interactor$MediaState$[MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_STREAM.ordinal()] = 3;
    $SwitchMap$com$elnetec$app$interactor$MediaState$[MediaSyncState.MEDIA_OUTDATED_AND_FILES_DOWNLOADED_PROGRESS_ON_FILE.ordinal()] = 4;
    $SwitchMap$com$elnetec$app$interactor$MediaState$$ = new int[MediaSyncState.values().length];
    $SwitchMap$com$elnetec$app$interactor$MediaState$$[MediaSyncState.MEDIA_UP_TO_DATE.ordinal()] = 1;
  }
}
