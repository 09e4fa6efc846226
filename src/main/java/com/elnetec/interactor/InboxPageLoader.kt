/*
 * Loads an inbox page and, for the first page only, updates a stored position marker. When no page
 * link is given, the link comes from getInboxPageLink. The repository then fetches the page,
 * honouring forceRefresh. The marker update runs after a successful load, and only when
 * refreshInboxNotification is also set.
 */
package com.elnetec.interactor

import com.elnetec.di2.TextFlowSource
import com.elnetec.bundle.asSingle
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.InboxPage
import com.elnetec.repository.InboxPageRepository
import io.reactivex.Single

class InboxPageLoader(
    private val inboxPageRepository: InboxPageRepository,
    private val halLinkResolver: TextFlowSource,
    private val cachePrefs: SessionSettings
) : InboxPageSource {

    override fun execute(param: GetInboxPageParam): Single<InboxPage> {
        val pageLinkObs =
            if (param.pageLink == null) halLinkResolver.getInboxPageLink() else param.pageLink.asSingle()

        return pageLinkObs.flatMap {
            inboxPageRepository.getInboxPage(it, param.forceRefresh)
        }.doOnSuccess { page ->
            val shouldRefreshInboxNotificationIndicator = param.pageLink == null && param.refreshInboxNotification
            if (shouldRefreshInboxNotificationIndicator) {
                updateLastReadPosition(page)
            }
        }
    }

    /**
     * Update last read message position, only called if requested page is first one.
     */
    private fun updateLastReadPosition(page: InboxPage) {
        val messages = page.items
        // The previously stored id is read from cachePrefs.deviceId, and the position is written
        // to cachePrefs.batchSize.
        val lastReadMessageId: String = cachePrefs.deviceId
        // Nothing is written when the page is empty or its first (newest) id already equals the
        // stored id.
        if (messages.isNotEmpty() && messages.first().id != lastReadMessageId) {
            val lastReadMessagePosition: Int = messages.indexOfFirst {
                it.id == lastReadMessageId
            }
            // This writes the index of the stored id within the page, for example 3 when it is the
            // fourth message. When the id is absent from the page, 1 is written instead. Index 0
            // cannot occur here because the first message was already ruled out.
            cachePrefs.batchSize = if (lastReadMessagePosition != -1) {
                lastReadMessagePosition
            } else {
                1
            }
        }
    }
}
