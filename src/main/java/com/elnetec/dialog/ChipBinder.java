/*
 * A single static assignment with no checks; calling it again replaces the relay that the dialog
 * holds.
 */
package com.elnetec.dialog;

import com.elnetec.source.relay.RelayBase.IntegerRelay;

/**
 * Stores an IntegerRelay in MessageDialog.okDialogPositiveClicked.
 */
public final class ChipBinder {

    public static void setChipState(MessageDialog view, IntegerRelay chipState) {
        view.okDialogPositiveClicked = chipState;
    }
}
