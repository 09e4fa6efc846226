/*
 * Names the notification element or screen a tap is aimed at.
 */
package com.elnetec.source.notification.type

enum class NotificationTarget {
    COVER_MINIATURE,

    DEEPLINK,

    PLAYER,

    ATTACHMENTS,

    INFO_PLAYER;
}
