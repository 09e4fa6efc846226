/*
 * Turns integer status codes from the Cast and Play services libraries into readable names for log
 * messages, and checks whether Play services can be used. Each mapper is a plain when over library
 * constants, with a fallback string for codes it does not list.
 */
package com.elnetec.domain.feature.cast

import android.content.Context
import com.google.android.gms.cast.CastStatusCodes
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.RemoteMediaPlayer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import timber.log.Timber

object CastStatusNames {
    /**
     * Any cause other than the two listed maps to "???".
     */
    fun disconnectCauseToName(cause: Int): String {
        return when (cause) {
            GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED -> "CAUSE_SERVICE_DISCONNECTED"
            GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST -> "CAUSE_NETWORK_LOST"
            else -> "???"
        }
    }

    fun playerStateToName(playerState: Int): String {
        return when (playerState) {
            MediaStatus.PLAYER_STATE_UNKNOWN -> "PLAYER_STATE_UNKNOWN"
            MediaStatus.PLAYER_STATE_IDLE -> "PLAYER_STATE_IDLE"
            MediaStatus.PLAYER_STATE_PLAYING -> "PLAYER_STATE_PLAYING"
            MediaStatus.PLAYER_STATE_PAUSED -> "PLAYER_STATE_PAUSED"
            MediaStatus.PLAYER_STATE_BUFFERING -> "PLAYER_STATE_BUFFERING"
            MediaStatus.PLAYER_STATE_LOADING -> "PLAYER_STATE_LOADING"
            else -> "???"
        }
    }

    fun idleReasonToName(idleReason: Int): String {
        return when (idleReason) {
            MediaStatus.IDLE_REASON_NONE -> "IDLE_REASON_NONE"
            MediaStatus.IDLE_REASON_FINISHED -> "IDLE_REASON_FINISHED"
            MediaStatus.IDLE_REASON_CANCELED -> "IDLE_REASON_CANCELED"
            MediaStatus.IDLE_REASON_INTERRUPTED -> "IDLE_REASON_INTERRUPTED"
            MediaStatus.IDLE_REASON_ERROR -> "IDLE_REASON_ERROR"
            else -> "???"
        }
    }

    /**
     * Kotlin's when takes the first matching branch, so if two constants share a value, the
     * earlier name wins; unlisted codes give "UNKNOWN_ERROR" rather than "???".
     */
    fun errorCodeToName(errorCode: Int): String {
        return when (errorCode) {
            RemoteMediaPlayer.STATUS_SUCCEEDED -> "SUCCESS"
            RemoteMediaPlayer.STATUS_FAILED -> "FAILED"
            RemoteMediaPlayer.STATUS_REPLACED -> "REPLACED"
            CastStatusCodes.NETWORK_ERROR -> "NETWORK_ERROR"
            CastStatusCodes.INTERNAL_ERROR -> "INTERNAL_ERROR"
            CastStatusCodes.INTERRUPTED -> "INTERRUPTED"
            CastStatusCodes.TIMEOUT -> "TIMEOUT"
            2200 -> "ERROR_SERVICE_CREATION_FAILED\t"
            2201 -> "ERROR_SERVICE_DISCONNECTED"
            CastStatusCodes.AUTHENTICATION_FAILED -> "AUTHENTICATION_FAILED"
            CastStatusCodes.INVALID_REQUEST -> "INVALID_REQUEST"
            CastStatusCodes.CANCELED -> "CANCELED"
            CastStatusCodes.APPLICATION_NOT_FOUND -> "APPLICATION_NOT_FOUND"
            CastStatusCodes.APPLICATION_NOT_RUNNING -> "APPLICATION_NOT_RUNNING"
            CastStatusCodes.MESSAGE_TOO_LARGE -> "MESSAGE_TOO_LARGE"
            CastStatusCodes.MESSAGE_SEND_BUFFER_TOO_FULL -> "MESSAGE_SEND_BUFFER_TOO_FULL"
            else -> "UNKNOWN_ERROR"
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Every other code returns false, but only the
     * four listed codes are logged, and only when a Timber tree is planted.
     */
    fun isPlayServicesAvailable(context: Context): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(context)
        var playServicesAvailable = true
        if (resultCode != ConnectionResult.SUCCESS) {
            playServicesAvailable = false

            if (resultCode == ConnectionResult.SERVICE_MISSING ||
                resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                resultCode == ConnectionResult.SERVICE_DISABLED ||
                resultCode == ConnectionResult.SERVICE_INVALID
            ) {

                if (Timber.forest().size > 0) {
                    Timber.v("Play services problem! Code: $resultCode")
                }
            }
        }

        return playServicesAvailable
    }
}
