/*
 * Supplies the cast framework's options: the receiver app id read from resources, media
 * notifications that open PlayerActivity, saved-session resumption and the reconnection service.
 * No extra session providers are added.
 */
package com.elnetec.domain.feature.cast

import android.content.Context
import com.elnetec.lite.R
import com.elnetec.presentation.screen.player.PlayerActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions = NotificationOptions.Builder()
                .setTargetActivityClassName(PlayerActivity::class.java.name)
                .build()

        val mediaOptions = CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .build()

        val appId = context.getString(R.string.cast_app_id)

        return CastOptions.Builder()
                .setReceiverApplicationId(appId)
                .setResumeSavedSession(true)
                .setEnableReconnectionService(true)
                .setCastMediaOptions(mediaOptions)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null means only the default cast session provider is used.
        return null
    }
}
