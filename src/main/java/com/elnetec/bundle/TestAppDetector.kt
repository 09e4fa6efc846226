/*
 * Checks at runtime whether named classes can be loaded, caching two such checks lazily, and
 * offers two helpers that ignore their input.
 */
package com.elnetec.bundle

private
val isTestBuild by lazy { isClassAvailable("com.elnetec.TestApp") }

private
val isUiTestBuild by lazy { isClassAvailable("com.elnetec.UiTestApp") }

fun isClassAvailable(className: String) =
    try {
        Class.forName(className)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

fun doNothing() {}

fun alwaysFalse(flag: Boolean): Boolean = false
