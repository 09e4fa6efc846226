/*
 * Stores and reads Double values in a Bundle under a given name, for use as a BundleStore.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object DoubleAdapter : BundleStore<Double> {
    override fun put(bundle: Bundle, name: String, value: Double) {
        bundle.putDouble(name, value)
    }

    override fun get(bundle: Bundle, name: String): Double {
        return bundle.getDouble(name)
    }
}
