/*
 * Declares loading the screen for an optional campaign, optionally forcing a refresh.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Screen
import io.reactivex.Single

interface ScreenSource {

    fun getScreen(forceRefresh: Boolean, campaign: String?): Single<Screen>
}
