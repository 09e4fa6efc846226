/*
 * Reads each regulation URL from the session's current user on every property access. It falls
 * back to the injected fallback URL when there is no user or the user's field is null.
 */
package com.elnetec.app.wiring.storage.cache

import com.elnetec.app.wiring.storage.UserSession

class UserRegulationsLinksProvider(
    private val userManager: UserSession,
    private val fallbackTo404UrlProvider: FallbackUrlProvider
) :
    RegulationsLinksProvider {

    override val termsOfServiceUrl: String
        get() {
            val user = userManager.getUser() ?: return fallbackTo404UrlProvider.getUrl()

            return user.termsOfServiceUrl ?: fallbackTo404UrlProvider.getUrl()
        }

    override val privacyPolicyUrl: String
        get() {
            val user = userManager.getUser() ?: return fallbackTo404UrlProvider.getUrl()

            return user.privacyPolicyUrl ?: fallbackTo404UrlProvider.getUrl()
        }
}
