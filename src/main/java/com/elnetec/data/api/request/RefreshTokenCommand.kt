/*
 * Holds a refresh id and a device id for the command named RefreshToken.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RefreshTokenCommand(
        val refresh_id: String,
        val device_id: String)
    : BaseCommand("RefreshToken")
