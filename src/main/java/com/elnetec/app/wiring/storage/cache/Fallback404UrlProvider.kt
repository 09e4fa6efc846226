/*
 * Builds a fallback not-found page address from the flavor host and the session's catalog id.
 */
package com.elnetec.app.wiring.storage.cache

import com.elnetec.AppFlavor
import com.elnetec.app.wiring.storage.UserSession

class Fallback404UrlProvider(
    private val appFlavor: AppFlavor,
    private val userManager: UserSession
) :
    FallbackUrlProvider {
    override fun getUrl(): String {
        val catalogId = userManager.getCatalogId() ?: ""
        // For host H and catalog id 7, this yields H/l/404?catalog=7.
        return String.format("%s/l/404?catalog=%s", appFlavor.host, catalogId)
    }
}
