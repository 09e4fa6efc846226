/*
 * Stores and reads Boolean values in a Bundle under a given name, for use as a BundleStore.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object BooleanAdapter : BundleStore<Boolean> {
    override fun put(bundle: Bundle, name: String, value: Boolean) {
        bundle.putBoolean(name, value)
    }

    override fun get(bundle: Bundle, name: String): Boolean {
        return bundle.getBoolean(name)
    }
}
