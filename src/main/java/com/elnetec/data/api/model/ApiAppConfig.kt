/*
 * Holds app configuration values with no defaults, so every value must be supplied when the object
 * is built.
 */
package com.elnetec.data.api.model

class ApiAppConfig(
    var offline_audiobook_count_limit: Int,
    var offline_audiobook_max_age_in_hours: Int,
    var player_poll_interval_in_seconds: Int,
    var android_version: ApiAppConfigAndroidVersion
)
