/*
 * Stores and reads Int values in a Bundle under a given name, as a BundleStore.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object IntAdapter : BundleStore<Int> {
    override fun put(bundle: Bundle, name: String, value: Int) {
        bundle.putInt(name, value)
    }

    override fun get(bundle: Bundle, name: String): Int {
        return bundle.getInt(name)
    }
}
