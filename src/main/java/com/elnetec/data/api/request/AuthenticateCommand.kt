/*
 * Holds device, email, password and a nullable catalog id for the command named Authenticate.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class AuthenticateCommand(
        val device_id: String,
        val email: String,
        val password: String,
        val catalog_id: String?)
    : BaseCommand("Authenticate")
