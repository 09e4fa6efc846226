/*
 * Sets and reads a single foreground flag shared between its callers.
 */
package com.elnetec.app.lifecycle

interface ForegroundState {

    fun setForeground()

    fun setBackground()

    fun isForeground(): Boolean

}
