/*
 * Holds the account email for the command named RequestPasswordReset, which is passed to
 * BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RequestPasswordResetCommand(
        val email: String
) : BaseCommand("RequestPasswordReset")
