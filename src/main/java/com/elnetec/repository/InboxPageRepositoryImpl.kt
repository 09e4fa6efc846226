/*
 * Loads inbox pages keyed by their link. A remote request goes straight to the content API.
 * Otherwise the page stored under that link is used, and the API is asked only when nothing is
 * stored. Each successful response is put into the store under the same link, so pages for
 * different links are cached independently.
 */
package com.elnetec.repository

import com.elnetec.cache.store.InboxPageDao
import com.elnetec.network.api.ContentRepository
import com.elnetec.data.memory.entity.InboxPage
import com.elnetec.bundle.toMaybe
import io.reactivex.Maybe
import io.reactivex.Single

class InboxPageRepositoryImpl(
    private val mainApiService: ContentRepository, private val inboxPageStore: InboxPageDao,
) : InboxPageRepository {

    private fun getLocalInboxPage(halLink: String): Maybe<InboxPage> =
        inboxPageStore.get(halLink).toMaybe()

    private fun getRemoteInboxPage(remote: Boolean, halLink: String): Single<InboxPage> =
        mainApiService.getInbox(remote, halLink)
            .doOnSuccess { resp -> inboxPageStore.put(halLink, resp) }

    override fun getInboxPage(halLink: String, remote: Boolean): Single<InboxPage> =
        if (remote) getRemoteInboxPage(remote = true, halLink = halLink)
        else getLocalInboxPage(halLink).switchIfEmpty(getRemoteInboxPage(remote = false, halLink = halLink))

}
