/*
 * Holds the email for the command named AddEmail, which is passed to BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class AddEmailCommand(
        val email: String
) : BaseCommand("AddEmail")
