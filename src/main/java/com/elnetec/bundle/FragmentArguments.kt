/*
 * Reads and writes a target's argument Bundle; getArguments and setArguments throw
 * ClassCastException unless isFragment is true for that target.
 */
package com.elnetec.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment

object FragmentArguments {

  fun isFragment(target: Any): Boolean {
    return target is Fragment
  }

  fun getArguments(target: Any): Bundle? {
    return (target as Fragment).arguments
  }

  fun setArguments(target: Any, bundle: Bundle) {
    (target as Fragment).arguments = bundle
  }
}
