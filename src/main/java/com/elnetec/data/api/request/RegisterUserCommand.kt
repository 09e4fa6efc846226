/*
 * Holds email, password and two flags, terms of service and marketing consent, for the command
 * named RegisterUser.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RegisterUserCommand(
        val email: String,
        val password: String,
        val terms_of_service: Boolean,
        val marketing_consent: Boolean
) : BaseCommand("RegisterUser")
