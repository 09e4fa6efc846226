/*
 * Reports whether club exposure applies, as a single boolean check.
 */
package com.elnetec.clubexposure

interface ClubExposureFlag {
    fun isEnabled(): Boolean
}
