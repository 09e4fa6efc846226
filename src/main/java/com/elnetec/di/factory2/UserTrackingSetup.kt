/*
 * Forwards the current user's identifiers to analytics and push tooling. When start runs, it
 * subscribes to userManager.observeUser(). For each emission it unwraps the optional user. It then
 * passes the tracking id, country ISO and catalog id to firebaseWrapper and appTracker.
 */
package com.elnetec.di.factory2

import android.annotation.SuppressLint
import com.elnetec.analytics.AppTracker
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.domain.feature.push.FirebaseHelper
import com.elnetec.bundle.subscribeWithLogs as subscribeObservableWithLogs
import com.elnetec.util.orNull

class UserTrackingSetup(
    private val appTracker: AppTracker,
    private val firebaseWrapper: FirebaseHelper,
    private val userManager: UserSession
) : TrackingTask {

    override fun start() {
        trackUser()
    }

    /**
     * The lint check flags the unused subscription result of subscribeObservableWithLogs; this
     * suppresses it.
     */
    @SuppressLint("CheckResult")
    private fun trackUser() {
        userManager.observeUser()
                .subscribeObservableWithLogs({
                    // If orNull() yields null, the safe calls pass null to all four setters.
                    firebaseWrapper.setUserId2(it.orNull()?.trackingId)
                    appTracker.setUserTrackingId(it.orNull()?.trackingId)
                    appTracker.setAppCountry(it.orNull()?.countryIso)
                    appTracker.setUserCatalogId(it.orNull()?.catalogId)
                })
    }

}
