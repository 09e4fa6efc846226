/*
 * Declares a mutable, nullable Bundle of arguments for implementers to expose.
 */
package com.elnetec.bundle

import android.os.Bundle

interface ArgumentsHolder {
  var arguments: Bundle?
}
