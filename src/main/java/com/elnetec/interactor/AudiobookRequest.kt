/*
 * Shortcut that wraps an audiobook id in GetMediaOutdateStateParam and executes the query.
 */
package com.elnetec.interactor

import io.reactivex.Single

fun MediaInfoBatchQuery.get(
    audiobookId: String
): Single<MediaOutdateStateResult> = execute(GetMediaOutdateStateParam(audiobookId))
