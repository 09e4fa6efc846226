package com.elnetec.domain.app.util

/**
 * Developer switches. They are constants, so a switch that is off costs nothing at run time.
 */
object DevHelper {

    /**
     * Off: Glide uses its standard cross-fade for drawables.
     */
    const val GLIDE_CUSTOM_TRANSITION = false
}
