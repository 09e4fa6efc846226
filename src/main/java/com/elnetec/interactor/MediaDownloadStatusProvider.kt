package com.elnetec.interactor

import com.elnetec.download.info.ExpirableUrl
import com.elnetec.interactor.base.SingleBatchInteractor

/**
 * Types an interactor that turns a ResolveExpirableUrlSafelyParam into an ExpirableUrl result.
 */
interface MediaDownloadStatusProvider : SingleBatchInteractor<ResolveExpirableUrlSafelyParam, ExpirableUrl>
