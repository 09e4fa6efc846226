/*
 * Holds a DRM license string and its expiry, which defaults to the moment the object is created.
 */
package com.elnetec.data.api.model

import java.util.Date

class ApiDrmLicense(
    var license: String,
    var expires_at: Date = Date()
)
