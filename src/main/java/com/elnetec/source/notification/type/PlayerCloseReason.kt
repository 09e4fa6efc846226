/*
 * Tells whether the player was closed automatically or otherwise.
 */
package com.elnetec.source.notification.type

enum class PlayerCloseReason {
    AUTO_CLOSED, //close automatically
    CLOSED
}
