package com.elnetec.bundle

/**
 * This is only an instance check, so passing any object never throws.
 */
object FragmentCheck {

  /**
   * Checks if provided [target] support arguments (see [Fragment.getArguments])
   */
  fun isFragment(target: Any) = FragmentArguments.isFragment(target)
}
