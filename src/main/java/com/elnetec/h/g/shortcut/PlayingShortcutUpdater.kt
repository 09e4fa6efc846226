/*
 * Keeps one launcher shortcut pointing at the last played audiobook, on Android 7.1 (API 25) and
 * later. start() subscribes to the played-audiobook id stream in SessionSettings. For each id it
 * builds a VIEW intent on that audiobook's deeplink and replaces the app's dynamic shortcuts with
 * that single shortcut, or with an empty list to clear them. Subscription and threading are
 * delegated to executeObservable with the given NotificationEvents.
 */
package com.elnetec.h.g.shortcut

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import com.elnetec.bundle.execute as executeObservable
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.deeplink.navigation.DeeplinkFactory
import com.elnetec.lite.R
import com.elnetec.navigation.IntentFactory.ContainerExtras
import com.elnetec.source.notification.NotificationEvents

class PlayingShortcutUpdater(

        private val context: Context,
        private val schedulersProvider: NotificationEvents,
        private val cachePrefs: SessionSettings,
        private val deeplinkBuilder: DeeplinkFactory

) : UpdateShortcutsFeature {

    /**
     * Assigned only inside start on API 25 and later; reading it earlier, or on older devices,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shortcutManager: ShortcutManager

    override fun start() {

        // ShortcutManager only exists from N_MR1 onward, so on older devices start does nothing
        // and no subscription is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            shortcutManager = context.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager

            val update = cachePrefs.playedAudiobookIdObs
                    .doOnNext {

                        // an empty id means nothing was played, so the shortcut is removed
                        val shortcuts = mutableListOf<ShortcutInfo>()
                        if (it != "") {
                            val uri = Uri.parse(deeplinkBuilder.createAudiobookDeeplink(it))
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // Marks the launched intent as coming from the app shortcut rather
                            // than from another deeplink source.
                            intent.putExtra(ContainerExtras.appShortcutDeeplink, true)
                            // Using a fixed id means each new id rebuilds the same shortcut entry
                            // instead of adding a second one.
                            val shortcut = ShortcutInfo.Builder(context, PLAY_CURRENT_SHORTCUT_ID)
                                    .setIntent(intent)
                                    .setShortLabel(context.getString(R.string.app_shortcut_resume_playing))
                                    .setLongLabel(context.getString(R.string.app_shortcut_resume_playing))
                                    .setIcon(Icon.createWithResource(context, R.drawable.vic_play_circle_filled))
                                    .build()

                            shortcuts.add(shortcut)
                        }

                        // Assigning dynamicShortcuts replaces every dynamic shortcut of the app,
                        // so an empty list removes the resume shortcut.
                        shortcutManager.dynamicShortcuts = shortcuts
                    }

            update.executeObservable(schedulersProvider)
        }
    }

    private companion object {

        const val PLAY_CURRENT_SHORTCUT_ID = "PLAY_CURRENT_SHORTCUT_ID"
    }
}
