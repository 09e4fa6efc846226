/*
 * Stores the flag in one field that starts false, so isForeground reports background until
 * setForeground first runs.
 */
package com.elnetec.app.lifecycle

class ForegroundStateHolder : ForegroundState {

    private var foreground = false

    override fun setForeground() {
        foreground = true
    }

    override fun setBackground() {
        foreground = false
    }

    override fun isForeground(): Boolean {
        return foreground
    }

}
