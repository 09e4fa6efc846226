/*
 * Builds the PendingIntents that notifications attach. forContext wraps a Context in a
 * PlaybackPendingIntents. That object returns either an activity intent that opens MainActivity,
 * optionally carrying a Uri, or a broadcast intent asking playback to stop. Both use request code
 * 0.
 */
package com.elnetec.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elnetec.presentation.screen.main.MainActivity

object PendingIntentFactory {

    fun forContext(context: Context): PlaybackPendingIntents =
        PlaybackPendingIntents(context)

    class PlaybackPendingIntents(private val context: Context) {
        fun createContentIntent(uri: Uri? = null): PendingIntent {
            return Intent(context, MainActivity::class.java).apply {
                // NEW_TASK lets the activity start from a notification outside any task. CLEAR_TOP
                // brings an existing MainActivity forward and drops activities above it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The data Uri takes part in intent matching, so each distinct Uri yields its own
                // PendingIntent, while repeated null or equal Uris reuse one and update it.
                data = uri
            }.let { intent ->
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }

        // Broadcast that asks the player to stop playback
        fun createStopPlaybackIntent(): PendingIntent {
            return Intent("STOP_PLAYBACK_ACTION").let { intent ->
                PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
        }
    }

}
