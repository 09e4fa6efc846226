/*
 * Command named UpdateFirebaseId whose only payload is the firebase_id string.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class UpdateFirebaseIdCommand(
        val firebase_id: String
) : BaseCommand("UpdateFirebaseId")
