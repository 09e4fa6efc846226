/*
 * Reports whether a version number is unset, meaning it equals -1.
 */
package com.elnetec.app.wiring.session

class UpgradeVersionCheck(private val version: Int) {
    private val unsetLazy by lazy { version == -1 }
    private val beforeCutoffCheck by lazy { version < 1868 }
    val isUnset get() = unsetLazy
}
