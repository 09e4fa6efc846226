/*
 * An immutable deeplink paired with a flag for app-shortcut origin.
 */
package com.elnetec.data.memory.entity

data class IntentDeeplinkInfo(
    val deeplink: String,
    val isOpenedFromAppShortcut: Boolean
)
