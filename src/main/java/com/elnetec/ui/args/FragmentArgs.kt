/*
 * Reads a fragment's typed arguments from the Parcelable under FRAGMENT_ARGS in its Bundle,
 * returning null when either is missing.
 */
package com.elnetec.ui.args

import android.os.Bundle
import android.os.Parcelable

interface FragmentArgs<A : Parcelable> {

    fun getArguments(): Bundle?

    fun readArguments(): A? {
        return getArguments()?.getParcelable("FRAGMENT_ARGS")
    }
}
