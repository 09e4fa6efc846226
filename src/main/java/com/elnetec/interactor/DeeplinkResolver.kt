/*
 * Packs the audiobook id and nullable seconds into ResolveDeeplinkPlayerParam, then executes the
 * use case.
 */
package com.elnetec.interactor

import io.reactivex.Completable

fun PlayerActionUseCase.resolve(
    audiobookId: String,
    timeInS: Int?
): Completable = execute(
    ResolveDeeplinkPlayerParam(
        audiobookId = audiobookId,
        timeInS = timeInS
    )
)
