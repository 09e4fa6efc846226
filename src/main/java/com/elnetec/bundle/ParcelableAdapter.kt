/*
 * Stores and reads single Parcelable values; get may return null, which BundleValueProperty turns
 * into its default.
 */
package com.elnetec.bundle

import android.os.Bundle
import android.os.Parcelable

internal
object ParcelableAdapter : BundleStore<Parcelable> {
    override fun get(bundle: Bundle, name: String) = bundle.getParcelable<Parcelable>(name)

    override fun put(bundle: Bundle, name: String, value: Parcelable) {
        bundle.putParcelable(name, value)
    }
}
