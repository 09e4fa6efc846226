package com.elnetec.clubexposure

import com.elnetec.AppFlavor
import com.elnetec.app.wiring.storage.UserSession

/**
 * Enabled only for users of the matching catalog when the app flavor enables the club exposure experiment.
 */
class ClubExposureFlagImpl(
        private val appFlavor: AppFlavor,
        private val userManager: UserSession
) : ClubExposureFlag {
    override fun isEnabled(): Boolean {
        // This is an exact string comparison against one fixed catalog ID, so every other catalog
        // yields false.
        val isCatalogMatch = userManager.getCatalogId() == "eb098df9-0967-4e80-b2c1-469dde554d5f"
        val clubExposureExperimentEnabled = appFlavor.isClubExposureExperimentEnabled
        // The flag is true only when both the catalog and the flavor checks hold.
        return isCatalogMatch && clubExposureExperimentEnabled
    }
}
