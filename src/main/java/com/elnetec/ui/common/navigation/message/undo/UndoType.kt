package com.elnetec.ui.common.navigation.message.undo

/**
 * Snackbars offering to undo a change; DialogView.showSnack shows them with the changed item's
 * name and runs the callback on undo.
 */
enum class UndoType {
    UNDO_FAVOURITE_OFF,
    UNDO_FAVOURITE_ON
}
