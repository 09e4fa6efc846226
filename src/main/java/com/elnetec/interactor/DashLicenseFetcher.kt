/*
 * Re-fetches the DRM license of a stored dash entry. It reads the entry by id when subscribed,
 * then forces a license load for its url and keyId and drops the result.
 */
package com.elnetec.interactor

import com.elnetec.cache.store.DashDao
import io.reactivex.Completable
import io.reactivex.Single

class DashLicenseFetcher(
    private val dashStore: DashDao,
    private val getDrmLicenseInteractor: DrmLicenseLoader
) : ParamsCompletableUseCase {

    override fun execute(param: RefreshDrmLicenseParam): Completable =
        Single.fromCallable {
            // A missing entry throws inside fromCallable, so the Completable errors before any
            // license request.
            dashStore.get(param.dashId)!!
        }.flatMap { dash ->
            getDrmLicenseInteractor.get(
                dash.url,
                dash.keyId,
                forceRefresh = true
            )
        }.ignoreElement()
}
