/*
 * Stores and reads Float values in a Bundle under a given name, for use as a BundleStore.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object FloatAdapter : BundleStore<Float> {
    override fun put(bundle: Bundle, name: String, value: Float) {
        bundle.putFloat(name, value)
    }

    override fun get(bundle: Bundle, name: String): Float {
        return bundle.getFloat(name)
    }
}
