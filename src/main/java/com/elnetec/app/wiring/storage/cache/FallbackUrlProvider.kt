/*
 * Contract for a source of one URL string to use as a fallback.
 */
package com.elnetec.app.wiring.storage.cache

interface FallbackUrlProvider {
    fun getUrl(): String
}
