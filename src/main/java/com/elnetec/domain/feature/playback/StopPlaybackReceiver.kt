/*
 * Stops playback when a STOP_PLAYBACK_ACTION broadcast arrives. register() must be called with a
 * Context before delivery, and each received intent calls stop(), whatever its extras.
 */
package com.elnetec.domain.feature.playback

import com.elnetec.bundle.logD
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class StopPlaybackReceiver(private val playbackManager: PlaybackController) : BroadcastReceiver() {
    fun register(context: Context) {
        context.registerReceiver(this, IntentFilter(ACTION_STOP))
    }

    override fun onReceive(context: Context, intent: Intent) {
        logD { "received intent, stopping playback" }
        playbackManager.stop()
    }

    companion object {
        const val ACTION_STOP = "STOP_PLAYBACK_ACTION"
    }
}
