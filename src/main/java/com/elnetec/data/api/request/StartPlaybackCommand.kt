/*
 * Command named StartPlayback whose only payload is the audiobook id.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class StartPlaybackCommand(
        val audiobook_id: String
) : BaseCommand("StartPlayback")
