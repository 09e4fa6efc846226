/*
 * Holds a key id and a request string for the command named RequestDrmLicense.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RequestDrmLicenseCommand(
        val key_id: String,
        val request: String
) : BaseCommand("RequestDrmLicense")
