/*
 * Stores Serializable values in a Bundle; get throws NullPointerException when the key is missing
 * or null.
 */
package com.elnetec.bundle

import android.os.Bundle
import java.io.Serializable

internal object SerializableAdapter : BundleStore<Serializable> {

  override fun get(bundle: Bundle, name: String): Serializable = bundle.getSerializable(name)!!
  override fun put(bundle: Bundle, name: String, value: Serializable) = bundle.putSerializable(name, value)
}
