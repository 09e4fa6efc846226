/*
 * Holds an audiobook id, Int start and stop values and an Int tracks version for the command named
 * SavePlaybackTime.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

@Suppress("unused")
class LegacySavePlaybackTimeCommand(
        val audiobook_id: String,
        val started_at: Int,
        val stopped_at: Int,
        val tracks_version: Int
) : BaseCommand("SavePlaybackTime")
