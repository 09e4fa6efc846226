/*
 * Lists navigation targets, each paired with the string used as its URL parameter value.
 */
package com.elnetec.ui.common.navigation.host.model

enum class ScreenTarget(val urlParamValue: String) {
    PLAYER("player"),
    GRID("grid"),
    DETAILS("details"),
    RATED_POSITIVE_DIALOG("rated_positive_dialog"),
}
