/*
 * Serves home content. A remote request always goes to the content API. Otherwise the cached home
 * is used when its campaign matches, with the API called as a fallback. Each successful API
 * response is written to HomeStore before it reaches the subscriber.
 */
package com.elnetec.repository

import com.elnetec.cache.store.HomeStore
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.memory.entity.Home
import com.elnetec.bundle.toMaybeIf
import io.reactivex.Maybe
import io.reactivex.Single

class HomeRepositoryImpl(
    private val mainApiService: ContentRepository,
    private val homeStore: HomeStore
) : HomeSource {

    private fun getLocalHome(
        campaign: String?
    ): Maybe<Home> = homeStore.get().toMaybeIf { it.campaign == campaign }

    private fun getRemoteHome(
        remote: Boolean,
        campaign: String?
    ): Single<Home> = mainApiService.getHome(remote, campaign)
        .doOnSuccess { resp -> homeStore.set(resp) }

    override fun getHome(
        remote: Boolean,
        campaign: String?
    ): Single<Home> = if (remote) getRemoteHome(remote = true, campaign)
    else getLocalHome(campaign).switchIfEmpty(
        getRemoteHome(
            remote = false,
            campaign = campaign
        )
    )


}
