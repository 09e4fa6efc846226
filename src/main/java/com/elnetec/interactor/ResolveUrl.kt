/*
 * Shortcut that packs an audiobook id and a resolvable URL into one parameter and executes it.
 */
package com.elnetec.interactor

import com.elnetec.download.info.ExpirableUrl
import io.reactivex.Single

fun MediaDownloadStatusProvider.resolve(
    audiobookId: String,
    resolvableUrl: String
): Single<ExpirableUrl> = execute(ResolveExpirableUrlSafelyParam(audiobookId, resolvableUrl))
