/*
 * Receives Firebase Cloud Messaging messages and refreshed tokens. Messages are handled only while
 * UserSession has a user and are otherwise dropped. A message with a notification payload becomes
 * a system notification that opens the main screen, with an optional deeplink as intent data, and
 * then the inbox is reloaded. A data-only message with a deeplink is navigated to directly. New
 * tokens are stored in PlayerSettings, where FirebaseTokenSync observes them.
 */
package com.elnetec.domain.feature.push

import android.app.PendingIntent
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.InboxPageSource
import com.elnetec.interactor.get as getInboxPage
import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.navigation.IntentFactory
import com.elnetec.notification.NotificationManagerWrapper
import com.elnetec.h.g.notification.NotificationChannel2
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.lite.R
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.bundle.execute as executeSingle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber
import kotlin.random.Random

class MessagingService : FirebaseMessagingService() {

    companion object {

        private val logTag = MessagingService::class.java.simpleName
    }

    @Inject lateinit var userManager: UserSession
    @Inject lateinit var schedulersProvider: NotificationEvents
    @Inject lateinit var getInboxPageInteractor: InboxPageSource
    @Inject lateinit var notificationManagerWrapper: NotificationManagerWrapper
    @Inject lateinit var appPrefs: PlayerSettings
    @Inject lateinit var deeplinkNavigator: DeeplinkNavigator

    init {
        // Injection runs in the constructor, so the fields are set before any callback runs.
        // App.appComponent must already exist at that point.
        App.appComponent.injectMessagingService(this)
    }

    private fun loadInboxPage(): Disposable {
        return getInboxPageInteractor.getInboxPage(true)
                .executeSingle(schedulersProvider)
    }

    private fun showNotification(notification: RemoteMessage.Notification, deeplink: String?) {
        val intentBuilder = IntentFactory.builder(this)
        val intent = intentBuilder.mainIntent()
        // A missing deeplink leaves the main intent without data.
        deeplink?.let {
            intent.data = Uri.parse(it)
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationBuilder = NotificationCompat.Builder(this, NotificationChannel2.MESSAGES.channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setAutoCancel(true)
            setContentIntent(pendingIntent)
            setContentTitle(notification.title)
            setContentText(notification.body)
        }
        // A random id from 0 to 999 keeps most messages as separate notifications. If two messages
        // draw the same id, the newer one replaces the older.
        val id = Random.nextInt(0, 1000)
        val createdNotification = notificationBuilder.build()
        notificationManagerWrapper.notify(id, createdNotification)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (Timber.forest().size > 0) {
            Timber.d("$logTag, Notification Message [from: ${remoteMessage.from}] [notification: ${remoteMessage.notification}] [data: ${remoteMessage.data}]")
        }
        if (userManager.hasUser()) {
            val notification = remoteMessage.notification
            // The value is null when the data map has no "deeplink" key.
            val deeplink = remoteMessage.data["deeplink"]
            // When a notification payload is present, the deeplink is only attached to the tap
            // intent and is not opened right away.
            if (notification != null) {
                showNotification(notification, deeplink)
                loadInboxPage()
            } else if (deeplink != null) {
                deeplinkNavigator.navigate(deeplink, null, true)
            }
        }
    }

    override fun onNewToken(refreshedToken: String) {
        super.onNewToken(refreshedToken)
        if (Timber.forest().size > 0) {
            Timber.i("$logTag, Refreshed token")
        }

        // Storing the token replaces the uninitialized marker, so
        // FirebaseHelper.fetchFirebaseToken stops requesting one, and FirebaseTokenSync sends the
        // new value.
        appPrefs.setFirebaseToken(refreshedToken)
    }


}
