/*
 * Stores and reads CharSequence values; get asserts non-null with !!, so a present key holding
 * null throws.
 */
package com.elnetec.bundle

import android.os.Bundle

internal
object CharSequenceAdapter : BundleStore<CharSequence> {
    override fun get(bundle: Bundle, name: String) = bundle.getCharSequence(name)!!

    override fun put(bundle: Bundle, name: String, value: CharSequence) {
        bundle.putCharSequence(name, value)
    }
}
