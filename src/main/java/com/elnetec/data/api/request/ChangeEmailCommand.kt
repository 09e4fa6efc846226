/*
 * Holds the new email for the command named ChangeEmail, which is passed to BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class ChangeEmailCommand(
        val email: String
) : BaseCommand("ChangeEmail")
