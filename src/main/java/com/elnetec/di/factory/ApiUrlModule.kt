package com.elnetec.di.factory

import com.elnetec.AppFlavor
import com.elnetec.app.util.FeatureFlags

object ApiUrlModule {
    /**
     * System property naming a server root (e.g. "http://127.0.0.1:41234", the API server
     * replacement in stubs/server) that takes the place of the fixed hosts below; unset, they stay.
     */
    const val SERVER_URL_PROPERTY = "elnetec.server.url"

    private fun serverUrl(): String? =
        System.getProperty(SERVER_URL_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    fun buildApiBaseUrl(appFlavor: AppFlavor): String {
        serverUrl()?.let { return "$it/v2/" }
        val hostDomain = if (FeatureFlags.isDevEnvironment()) "service-dev.example" else "service.example"
        return "https://${appFlavor.apiSubdomain}.$hostDomain/v2/"
    }

    /**
     * Base of the item-set images (the club banner), on the same server when the property is set.
     */
    fun buildItemsetBaseUrl(): String =
        serverUrl()?.let { "$it/itemset/" } ?: "https://itemset.cdn.example/itemset/"

    /**
     * The operator's OAuth authorize page: the server's stand-in when the property is set, else
     * the page given.
     */
    fun buildOAuthAuthorizeUrl(ownUrl: String): String =
        serverUrl()?.let { "$it/oauth/authorize" } ?: ownUrl

    /**
     * A network-test file's address (res/raw/network_diagnostic_files.json): with the property set,
     * the same path on that server; unset, the address as written.
     */
    fun buildNetworkTestFileUrl(fileUrl: String): String =
        serverUrl()?.let { it + java.net.URI(fileUrl).rawPath } ?: fileUrl
}
