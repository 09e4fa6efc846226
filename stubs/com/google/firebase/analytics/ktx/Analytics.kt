// Replaces the logEvent extension of firebase-analytics-ktx (com.google.firebase.analytics.ktx),
// which the registry doesn't serve. A small replacement written from the app's callers
// (analytics/firebase/FirebaseAnalyticsTracker.kt).
@file:JvmName("AnalyticsKt")

package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the event with the parameters that block puts in. */
inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}

/** Collects event parameters into a Bundle. */
class ParametersBuilder {

    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun param(key: String, value: Long) {
        bundle.putLong(key, value)
    }

    fun param(key: String, value: Double) {
        bundle.putDouble(key, value)
    }

    fun param(key: String, value: Bundle) {
        bundle.putBundle(key, value)
    }
}
