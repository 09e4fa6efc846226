/*
 * HAL resource for one product's playback position and progress; only product_id has no default
 * and must be given.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource

class ApiPlaybackProgress(
    var product_id: String,
    var position: Int = 0,
    var device: String? = null,
    var device_id: String? = null,
    var progress: Int = 0)
    : HalResource<ApiPlaybackProgress>
