/*
 * Decides whether an offline audiobook may play by combining a hard deadline, taken from the
 * license's expiration date, with a soft window measured from the last session-settings update.
 * Sample licenses always pass; otherwise either check succeeding is enough.
 */
package com.elnetec.app.factory.pairs

import com.elnetec.source.notification.type.LicenseType
import com.elnetec.interactor.AudiobookLicenseInfo
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import java.util.concurrent.TimeUnit

class OfflineLicenseChecker(private val appPrefs: PlayerSettings, private val cachePrefs: SessionSettings) : LicenseChecker {

  /**
   * The soft check passes only while the player settings report online and some of the 30-day
   * window from getRemainingTrialMillis is still left.
   */
  private fun isCacheValid(): Boolean = appPrefs.isOnline && getRemainingTrialMillis() > 0

  override fun isLicenseValid(appConfig: AppConfig, audiobookLicenseInfo: AudiobookLicenseInfo): Boolean {
    val audiobookLicenseType = audiobookLicenseInfo.audiobookUsedLicenseType
    if (audiobookLicenseType == LicenseType.SAMPLE) return true
    val now = System.currentTimeMillis()
    // This is the grace period added after the license expiration; for example, 48 hours gives
    // 172,800,000 ms.
    val maxAgeInMillis = TimeUnit.HOURS.toMillis(appConfig.offlineAudiobookMaxAgeInHours.toLong())
    val licenseExpirationTime = audiobookLicenseInfo.usedLicenseExpirationDate?.time
    // without an expiration date the license counts as expired
    val notExpiredHard = (if (licenseExpirationTime != null) licenseExpirationTime + maxAgeInMillis else 0L) > now
    val notExpiredSoft = isCacheValid()
    return notExpiredHard || notExpiredSoft
  }

  override fun getRemainingTrialMillis(): Long {
    val now = System.currentTimeMillis()
    // This is thirty days minus the time since lastUpdate, floored at zero: an update 10 days ago
    // leaves 20 days, and one 31 days ago leaves 0.
    return (TimeUnit.DAYS.toMillis(30) - (now - cachePrefs.lastUpdate))
        .coerceAtLeast(0)
  }
}
