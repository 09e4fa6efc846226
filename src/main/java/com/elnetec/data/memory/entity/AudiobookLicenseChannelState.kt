/*
 * Lists the license channel states and turns a JSON label into one of them.
 */
package com.elnetec.data.memory.entity

enum class AudiobookLicenseChannelState(val jsonLabel: String) {

    CAN_LISTEN("CAN_LISTEN"),
    CAN_BUY("CAN_BUY"),
    NOT_AVAILABLE("NOT_AVAILABLE");

    companion object {
        /**
         * Any label that matches no entry, including an empty one, becomes NOT_AVAILABLE rather
         * than throwing.
         */
        fun fromLabel(jsonLabel: String) = values().firstOrNull { it.jsonLabel == jsonLabel } ?: NOT_AVAILABLE
    }
}
