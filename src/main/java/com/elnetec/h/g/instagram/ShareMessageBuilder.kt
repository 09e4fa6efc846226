/*
 * Builds share URLs tagged with catalog and source, and share message text from them.
 */
package com.elnetec.h.g.instagram

import com.elnetec.ui.common.navigation.host.model.ScreenTarget

interface ShareMessageBuilder {
    fun buildDeeplinkUrl(deeplink: String, shareSource: ScreenTarget): String
    fun buildShareMessage(deeplink: String, title: String, shareSource: ScreenTarget): String
}
