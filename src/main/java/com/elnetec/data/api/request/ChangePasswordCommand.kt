/*
 * Holds the new and old passwords for the command named ChangePassword.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class ChangePasswordCommand(
        val new_password: String,
        val old_password: String
) : BaseCommand("ChangePassword")
