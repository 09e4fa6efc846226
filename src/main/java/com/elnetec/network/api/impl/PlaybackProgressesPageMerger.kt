/*
 * An RxJava Function that appends the next playback-progress page's items to the held page's list
 * in place and returns that list with nextPage's linkNext.
 */
package com.elnetec.network.api.impl

import com.elnetec.data.api.model.ApiPlaybackProgressesPage
import io.reactivex.functions.Function

internal class PlaybackProgressesPageMerger(
    private val page: ApiPlaybackProgressesPage
) : Function<ApiPlaybackProgressesPage, ApiPlaybackProgressesPage> {

    override fun apply(nextPage: ApiPlaybackProgressesPage): ApiPlaybackProgressesPage {
        page.items.addAll(nextPage.items)
        return ApiPlaybackProgressesPage(
            nextPage.linkNext,
            page.items
        )
    }
}
