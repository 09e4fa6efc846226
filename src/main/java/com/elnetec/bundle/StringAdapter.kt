/*
 * Stores String values in a Bundle; get throws when no String is found.
 */
package com.elnetec.bundle

import android.os.Bundle

internal object StringAdapter : BundleStore<String> {
  override fun get(bundle: Bundle, name: String): String = bundle.getString(name)!!
  override fun put(bundle: Bundle, name: String, value: String) = bundle.putString(name, value)
}
