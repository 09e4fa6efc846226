/*
 * Declares the contract for deciding whether an audiobook may play offline and how much trial time
 * remains.
 */
package com.elnetec.app.factory.pairs

import com.elnetec.interactor.AudiobookLicenseInfo
import com.elnetec.data.memory.entity.AppConfig

interface LicenseChecker {
  fun isLicenseValid(appConfig: AppConfig, audiobookLicenseInfo: AudiobookLicenseInfo): Boolean
  fun getRemainingTrialMillis(): Long
}
