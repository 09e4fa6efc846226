package com.elnetec.dialog;

import com.elnetec.interactor.FileResult;

// Maps enum ordinals to the case indices of switches over FileResult.
public final class StatusSwitchMap {
    /**
     * Indexed by FileResult ordinal. SUCCESS reads 1, ERROR_INSUFFICIENT_MEMORY reads
     * 2, ERROR_UNKNOWN_IO_EXCEPTION reads 3, and any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$elnetec$interactor$StorageOperationResult = new int[FileResult.values().length];

    static {
        $SwitchMap$com$elnetec$interactor$StorageOperationResult[FileResult.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$elnetec$interactor$StorageOperationResult[FileResult.ERROR_INSUFFICIENT_MEMORY.ordinal()] = 2;
        $SwitchMap$com$elnetec$interactor$StorageOperationResult[FileResult.ERROR_UNKNOWN_IO_EXCEPTION.ordinal()] = 3;
    }
}
