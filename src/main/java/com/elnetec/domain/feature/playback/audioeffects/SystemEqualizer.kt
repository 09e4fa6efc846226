/*
 * Connects playback to the device's system audio effect panel through AudioEffect intents. Both
 * prebuilt intents name this package and a music content type. updateAudioSession writes the
 * session id into both and broadcasts the session-open intent, so a later launchControlPanel opens
 * the panel for that latest session.
 */
package com.elnetec.domain.feature.playback.audioeffects

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import timber.log.Timber
class SystemEqualizer(private val context: Context) : AudioEffectControl {

    private val controlPanelIntent: Intent = Intent(
        AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL
    ).apply {
        putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
        putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
    }

    private val sessionIntent: Intent = Intent(
        AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION
    ).apply {
        putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
        putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
    }

    private fun putSessionId(intent: Intent, sessionId: Int) {

        intent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId)
    }

    /**
     * Resolved once during construction, so a panel app installed or removed later is not noticed;
     * it must stay declared after controlPanelIntent, which it reads.
     */
    private val available = context.packageManager.resolveActivity(controlPanelIntent, 0) != null

    override fun isAvailable(): Boolean {
        return available
    }

    override fun updateAudioSession(sessionId: Int) {
        if (Timber.forest().size > 0) {
            Timber.i("update to $sessionId")
        }
        // Session 0 is skipped, leaving both intents on the previous session and sending no
        // broadcast.
        if (sessionId == 0) {
            return
        }
        putSessionId(controlPanelIntent, sessionId)
        putSessionId(sessionIntent, sessionId)
        context.sendBroadcast(sessionIntent)
    }

    override fun launchControlPanel(activity: Activity) {
        if (Timber.forest().size > 0) {
            Timber.i("launch with")
        }
        activity.startActivityForResult(controlPanelIntent, 12)
    }
}
