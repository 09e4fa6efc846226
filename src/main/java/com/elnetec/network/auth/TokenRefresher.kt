/*
 * Contract for a synchronous refresh of the stored authentication token, with no result returned.
 */
package com.elnetec.network.auth

interface TokenRefresher {
    fun refresh()
}
