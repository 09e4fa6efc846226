package com.elnetec.dialog;

import com.elnetec.source.relay.IntegerRelay;

/**
 * Stores an IntegerRelay in MessageDialog.okDialogListener, whose type must accept it.
 */
public final class ChipBinder {

    public static void setChipState(MessageDialog view, IntegerRelay chipState) {
        view.okDialogListener = chipState;
    }
}
