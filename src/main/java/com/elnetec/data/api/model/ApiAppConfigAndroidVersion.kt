/*
 * Holds Android version info, with empty version strings and a zero min_sdk by default.
 */
package com.elnetec.data.api.model

class ApiAppConfigAndroidVersion(
    var min_supported: String = "",
    var current: String = "",
    var min_sdk: Int = 0
)
