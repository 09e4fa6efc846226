/*
 * Wires AppsFlyer attribution into the app and keeps the first install conversion data. initialize
 * registers a listener, reports the AppsFlyer UID to AppTracker, starts the SDK and, for a
 * logged-in user, logs a re-engage event. When conversion data arrives, storeConversionData saves
 * a trimmed ConversionData in JsonCache under conversion_data, fires newConversionDataReceived and
 * logs the raw map. observeCampaign later reads the campaign back from that same entry.
 */
package com.elnetec.analytics

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.elnetec.App
import com.elnetec.source.relay.RelayBase.UnitRelay
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.cache.store.JsonCache
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import com.elnetec.util.ofNullable as toOptional
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.functions.Function

class AppsFlyerAttributionTracker(
        private val appsFlyerLib: AppsFlyerLib,
        private val userManager: UserSession,
        private val context: Context,
        private val appTracker: AppTracker,
        private val universalDataStore: JsonCache,
        private val newConversionDataReceived: UnitRelay) : AttributionTracker {

    // Only the first received conversion data is kept.
    private fun storeConversionData(conversionData: Map<String, Any>) {
        // get returns null only while nothing is stored yet, so only the first success callback
        // writes; repeat callbacks neither emit on the relay nor log again.
        if (universalDataStore.get("conversion_data", ConversionData::class.java) == null) {
            // The as String? casts throw ClassCastException if a key holds a non-String value. A
            // missing af_status becomes an empty string because afStatus is non-null, while the
            // other four fields stay null.
            val newInstallConversionData = ConversionData(conversionData["af_status"] as String?
                    ?: "",
                    conversionData["media_source"] as String?,
                    conversionData["campaign"] as String?,
                    conversionData["adgroup"] as String?,
                    conversionData["adset"] as String?)
            universalDataStore.put("conversion_data", newInstallConversionData, null, null)
            // Fires after the put, so a subscriber that reacts by calling observeCampaign finds
            // the new entry.
            newConversionDataReceived.setValue(Unit)
            appTracker.logConversionData(conversionData)
        }
    }

    override fun observeCampaign(): Single<Optional<String>> {
        // The result is empty when no entry is stored or its campaign is null; a stored campaign
        // of spring yields an Optional holding spring.
        return universalDataStore.getOptional("conversion_data", ConversionData::class.java).map(ConversionDataCampaignMapper)
    }

    override fun initialize(app: App) {
        appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                // Checking for planted trees skips building the log string when no logging tree is
                // installed.
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.v("onInstallConversionDataLoaded " + conversionData)
                }
                storeConversionData(conversionData)
            }

            override fun onConversionDataFail(errorMessage: String?) {
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.v("onConversionDataFail " + errorMessage)
                }
            }

            override fun onAppOpenAttribution(conversionData: Map<String, String>) {
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.v("onAppOpenAttribution " + conversionData)
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                if (timber.log.Timber.forest().size > 0) {
                    timber.log.Timber.v("onAttributionFailure " + errorMessage)
                }
            }
        }, context.applicationContext)
        val appsFlyerUid = appsFlyerLib.getAppsFlyerUID(context)
        appTracker.setAppsFlyerUid(appsFlyerUid)
        appsFlyerLib.start(app)

        // Runs only when UserSession has a user, and sends that user's trackingId as
        // af_customer_user_id.
        userManager.getUser()?.let { user ->
            appsFlyerLib.logEvent(app, "af_re_engage", mapOf<String, Any>("af_customer_user_id" to user.trackingId))
        }
    }

    /**
     * SerializedName keeps the stored JSON keys equal to the AppsFlyer map keys.
     */
    private data class ConversionData(
            @SerializedName("af_status") val afStatus: String,
            @SerializedName("media_source") val mediaSource: String?,
            @SerializedName("campaign") val campaign: String?,
            @SerializedName("adgroup") val adgroup: String?,
            @SerializedName("adset") val adset: String?
    )

    private object ConversionDataCampaignMapper : Function<Optional<ConversionData>, Optional<String>> {
        override fun apply(it: Optional<ConversionData>) = it.orNull()?.campaign.toOptional()
    }
}
