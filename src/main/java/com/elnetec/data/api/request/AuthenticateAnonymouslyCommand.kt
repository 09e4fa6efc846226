/*
 * Holds the device id for the command named AuthenticateAnonymously, which is passed to
 * BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class AuthenticateAnonymouslyCommand(
        val device_id: String) : BaseCommand("AuthenticateAnonymously")
