/*
 * Holds a device id and an authorization token for the command named AuthenticateWithPlay.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class AuthenticateWithPlayCommand(
        val device_id: String,
        val authorization_token: String)
    : BaseCommand("AuthenticateWithPlay")
