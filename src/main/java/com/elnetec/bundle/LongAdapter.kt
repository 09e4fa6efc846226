/*
 * Stores and reads Long values in a Bundle under a given name, as a BundleStore.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object LongAdapter : BundleStore<Long> {
    override fun put(bundle: Bundle, name: String, value: Long) {
        bundle.putLong(name, value)
    }

    override fun get(bundle: Bundle, name: String): Long {
        return bundle.getLong(name)
    }
}
