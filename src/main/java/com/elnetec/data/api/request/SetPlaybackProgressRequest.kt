/*
 * Plain request holding an item id, an integer position and a device name.
 */
package com.elnetec.data.api.request

class SetPlaybackProgressRequest(
        val itemId: String,
        val position: Int,
        val deviceName: String
)
