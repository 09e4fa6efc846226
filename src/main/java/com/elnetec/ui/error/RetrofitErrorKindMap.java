/*
 * Translates RetrofitException.ErrorKind ordinals into switch case numbers: HTTP becomes 1,
 * NETWORK 2 and UNEXPECTED 3. Slots are filled from ordinal() when the class loads, so reordering
 * the enum keeps switches correct. A kind not listed stays 0 and matches no case.
 */
package com.elnetec.ui.error;

import com.elnetec.data.api.adapter.RetrofitException;

/**
 * Ordinal lookup table for switches over RetrofitException.ErrorKind.
 */
public final class RetrofitErrorKindMap {
    public static final int[] $SwitchMap$com$elnetec$data$api$adapter$RetrofitException$Kind = new int[RetrofitException.ErrorKind.values().length];

    static {
        $SwitchMap$com$elnetec$data$api$adapter$RetrofitException$Kind[RetrofitException.ErrorKind.HTTP.ordinal()] = 1;
        $SwitchMap$com$elnetec$data$api$adapter$RetrofitException$Kind[RetrofitException.ErrorKind.NETWORK.ordinal()] = 2;
        $SwitchMap$com$elnetec$data$api$adapter$RetrofitException$Kind[RetrofitException.ErrorKind.UNEXPECTED.ordinal()] = 3;
    }
}
