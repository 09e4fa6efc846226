/*
 * Typed read and write of one value under a key in a Bundle.
 */
package com.elnetec.bundle

import android.os.Bundle

interface BundleStore<T> {
    fun get(bundle: Bundle, key: String): T
    fun put(bundle: Bundle, key: String, value: T)
}
