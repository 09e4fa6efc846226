/*
 * Declares one yes/no check for whether a connection is currently present.
 */
package com.elnetec.domain.feature.playback.connectivity

interface ConnectivityChecker {
    fun isConnected(): Boolean
}
