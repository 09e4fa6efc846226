/*
 * One HAL page of ApiPlaybackProgress items from the embedded "app:playback-progress" entries;
 * linkNext takes the "next" link and defaults to null.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalEmbedded
import ch.halarious.core.HalLink
import ch.halarious.core.HalResource

import java.util.ArrayList

class ApiPlaybackProgressesPage(
    @field:HalLink(name = "next") var linkNext: String? = null,
    @field:HalEmbedded(name = "app:playback-progress") val items: ArrayList<ApiPlaybackProgress> = arrayListOf())
    : HalResource<ApiPlaybackProgressesPage>
