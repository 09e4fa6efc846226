/*
 * Bundles an audiobook id with its license channels, the license type in use, and that license's
 * expiry date, which may be null.
 */
package com.elnetec.interactor

import com.elnetec.source.notification.type.LicenseType
import com.elnetec.data.memory.entity.AudiobookLicenseChannels
import java.util.Date

data class AudiobookLicenseInfo(
    val audiobookId: String,
    val audiobookLicenseChannels: AudiobookLicenseChannels,
    val audiobookUsedLicenseType: LicenseType,
    val usedLicenseExpirationDate: Date?
)
