/*
 * Calls execute on an InboxPageSource with defaults: no forced refresh, refreshInboxNotification
 * true and pageLink null.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.InboxPage
import io.reactivex.Single

fun InboxPageSource.get(
    forceRefresh: Boolean = false,
    refreshInboxNotification: Boolean = true,
    pageLink: String? = null
): Single<InboxPage> = execute(GetInboxPageParam(forceRefresh, refreshInboxNotification, pageLink))
