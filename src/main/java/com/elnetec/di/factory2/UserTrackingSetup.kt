package com.elnetec.di.factory2

import android.annotation.SuppressLint
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.util.bundle.subscribeObservableWithLogs
import com.elnetec.util.orNull

class UserTrackingSetup(
    private val appTracker: AppTracker,
    private val firebaseWrapper: FirebaseHelper,
    private val userManager: UserSession
) : TrackingTask {

    override fun pauseOnNoWifi() {
        trackUser()
    }

    @SuppressLint("CheckResult")
    private fun trackUser() {
        userManager.observeUser()
                .subscribeObservableWithLogs({
                    // When no user is present, orNull yields null, so each of these setters
                    // receives null instead of a value.
                    firebaseWrapper.setUserId(it.orNull()?.trackingId)
                    appTracker.setTrackingId(it.orNull()?.trackingId)
                    appTracker.setCountryIso(it.orNull()?.countryIso)
                    appTracker.setCatalogId(it.orNull()?.catalogId)
                })
    }

}
