/*
 * Version strings and integer limits for the app; every field defaults to an empty string or zero.
 */
package com.elnetec.data.memory.entity

class AppConfig(
        var minSupportedVersion: String = "",
        var currentVersion: String = "",
        var currentVersionMinSdk: Int = 0,
        var offlineAudiobookCountLimit: Int = 0,
        var offlineAudiobookMaxAgeInHours: Int = 0,
        var playerPollIntervalInSeconds: Int = 0
)
