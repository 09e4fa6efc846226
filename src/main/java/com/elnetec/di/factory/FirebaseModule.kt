/*
 * Builds the Firebase service objects, each taken from the library's process-wide getInstance
 * call, so repeated calls hand back the same shared instance rather than new clients.
 * provideUserLogsReference takes a FirebaseStorage such as provideStorage returns and derives the
 * user-log location from it. bindPushNotifications returns its argument typed as FirebaseHelper.
 */
package com.elnetec.di.factory

import android.content.Context
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.domain.feature.push.FirebaseHelperImpl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.util.concurrent.TimeUnit

object FirebaseModule {

    fun provideAnalytics(context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context).apply {
            // Four hours plus thirty minutes gives 16,200,000 ms; the timeout is set again on
            // every call, not only the first.
            setSessionTimeoutDuration(TimeUnit.HOURS.toMillis(4) + TimeUnit.MINUTES.toMillis(30))
        }

    fun provideCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    fun provideStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    fun provideInstallations(): FirebaseInstallations = FirebaseInstallations.getInstance()

    fun bindPushNotifications(impl: FirebaseHelperImpl): FirebaseHelper = impl

    fun provideUserLogsReference(firebaseStorage: FirebaseStorage): StorageReference =
        firebaseStorage.reference.child("user_logs")
}
