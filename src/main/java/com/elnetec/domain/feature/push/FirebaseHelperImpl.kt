/*
 * Wraps Firebase Remote Config, Crashlytics and Installations. The Remote Config instance is
 * created on first use with a fetch interval and XML defaults. The Boolean getters read its
 * activated values, and updateRemoteConfigIfNeeded fetches and activates new values when the
 * flavor allows it. Crashlytics and Installations come through dagger Lazy, so each is created
 * only on its first call. fetchFirebaseToken writes a token into PlayerSettings only while the
 * stored value is still the uninitialized marker.
 */
package com.elnetec.domain.feature.push

import com.elnetec.AppFlavor
import com.elnetec.app.util.FeatureFlags
import com.elnetec.lite.R
import com.elnetec.data.analytics.PlayerSettings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Lazy
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FirebaseHelperImpl(
        private val appFlavor: AppFlavor,
        private val appPrefs: PlayerSettings,
        private val firebaseInstallations: Lazy<FirebaseInstallations>,
        private val firebaseCrashlytics: Lazy<FirebaseCrashlytics>
) : FirebaseHelper {


    /**
     * The interval is 10 seconds when FeatureFlags.isFeatureB() is true and 43200 seconds (12
     * hours) otherwise. Both the settings and each explicit fetch use it.
     */
    private val fetchIntervalSeconds = if (FeatureFlags.isFeatureB()) 10L else TimeUnit.HOURS.toSeconds(12)

    /**
     * Without the rename, the property's generated getter would have the same JVM signature as the
     * private getRemoteConfig() function below.
     */
    @get:JvmName("lazyRemoteConfig")
    private val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(fetchIntervalSeconds)
                    .build())
            setDefaultsAsync(R.xml.firebase_remote_config_defaults)
        }
    }

    override fun log2(log: String) = firebaseCrashlytics.get().log(log)

    private fun getRemoteConfig() = remoteConfig

    override fun disableePlayLogin() = getRemoteConfig().getBoolean("disable_play_login")

    override fun logHttpTraffic() = getRemoteConfig().getBoolean("log_http_traffic")

    override fun sendUserLogs() = getRemoteConfig().getBoolean("send_user_logs")

    override fun updateRemoteConfigIfNeeded() {
        if (Timber.forest().size > 0) {
            Timber.i("updateRemoteConfigIfNeeded")
        }
        if (appFlavor.isRemoteConfigEnabled) {
            // Remote Config answers from its cache while the cached values are younger than the
            // interval. A failed fetch is ignored, and the getters keep returning the last
            // activated values or the defaults.
            getRemoteConfig().fetch(fetchIntervalSeconds)
                    .addOnCompleteListener {
                        if (it.isSuccessful) {
                            if (Timber.forest().size > 0) {
                                Timber.i("Remote config updated succesfully, activating new values")
                            }
                            // Fetched values reach the getters only after activate.
                            getRemoteConfig().activate()
                        }
                    }
        }
    }

    override fun recordException2(throwable: Throwable) {
        firebaseCrashlytics.get().recordException(throwable)
    }

    override fun fetchFirebaseToken() {
        // Requests a token only while getFirebaseToken() still returns the uninitialized marker.
        if (appPrefs.getFirebaseToken() == "firebase_token_uninitialized") {
            // With forceRefresh false, a still-valid cached token can be returned. Only success is
            // handled, so after a failure the marker stays and a later call asks again.
            firebaseInstallations.get().getToken(false)
                    .addOnSuccessListener {
                        appPrefs.setFirebaseToken(it.token)
                    }
        }
    }

    override fun promotePlayLogin(): Boolean {
        return getRemoteConfig().getBoolean("promote_play_login")
    }

    override fun setUserId2(userId: String?) {
        firebaseCrashlytics.get().setUserId(userId ?: "")
    }
}
