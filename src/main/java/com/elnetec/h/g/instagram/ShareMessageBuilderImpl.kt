/*
 * Turns a deeplink into a share URL by adding the session's catalog id and then the share source.
 * It also wraps that URL with a title in a localized message.
 */
package com.elnetec.h.g.instagram

import android.content.Context
import com.elnetec.app.util.UrlBuilder
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.lite.R
import com.elnetec.ui.common.navigation.host.model.ScreenTarget

class ShareMessageBuilderImpl(

        private val context: Context,
        private val urlHelper: UrlBuilder,
        private val userManager: UserSession

) : ShareMessageBuilder {

    override fun buildDeeplinkUrl(deeplink: String, shareSource: ScreenTarget): String {

        // The !! throws NullPointerException when the session has no catalog id, so callers need
        // one set first.
        val catalogId = userManager.getCatalogId()!!
        val url = urlHelper.addCatalog(deeplink, catalogId)
        return urlHelper.addShareSource(url, shareSource)
    }

    override fun buildShareMessage(deeplink: String, title: String, shareSource: ScreenTarget): String {

        val deeplinkUrl = buildDeeplinkUrl(deeplink, shareSource)
        val shareMessageFormat = context.getString(R.string.share_message)
        // The resource string receives the title as its first format argument and the URL as its
        // second.
        return String.format(shareMessageFormat, title, deeplinkUrl)
    }
}
