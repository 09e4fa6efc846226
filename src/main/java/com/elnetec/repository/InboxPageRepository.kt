/*
 * Contract for loading one inbox page by its link, locally or remotely.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.InboxPage
import io.reactivex.Single

interface InboxPageRepository {

    fun getInboxPage(
        halLink: String,
        remote: Boolean
    ): Single<InboxPage>

}
