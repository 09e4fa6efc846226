/*
 * Bundles audiobook and media ids with started_at and stopped_at integers under the command name
 * SavePlaybackTime.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class SavePlaybackTimeCommand(
        val audiobook_id: String,
        val started_at: Int,
        val stopped_at: Int,
        val media_id: String
) : BaseCommand("SavePlaybackTime")
