package com.elnetec.data.api.model

import ch.halarious.core.b
import ch.halarious.core.d
import ch.halarious.core.h_2

import java.util.ArrayList

/**
 * linkNext defaults to null; items starts as an empty mutable ArrayList.
 */
class ApiPlaybackProgressesPage(
    @field:d(name = "next") var linkNext: String? = null,
    @field:b(name = "app:playback-progress") val items: ArrayList<ApiPlaybackProgress> = arrayListOf())
    : h_2<ApiPlaybackProgressesPage>
