/*
 * Holds an audiobook id, a device string and an Int position for the command named
 * SavePlaybackProgress.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class SavePlaybackProgressCommand(
        val audiobook_id: String,
        val device: String,
        val position: Int
) : BaseCommand("SavePlaybackProgress")
