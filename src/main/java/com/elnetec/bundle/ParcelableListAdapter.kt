/*
 * Stores and reads ArrayLists of Parcelable; get asserts non-null with !!, so a present key
 * holding null throws.
 */
package com.elnetec.bundle

import android.os.Bundle
import android.os.Parcelable

internal
object ParcelableListAdapter : BundleStore<ArrayList<Parcelable>> {
    override fun get(bundle: Bundle, name: String) = bundle.getParcelableArrayList<Parcelable>(name)!!

    override fun put(bundle: Bundle, name: String, value: ArrayList<Parcelable>) {
        bundle.putParcelableArrayList(name, value)
    }
}
