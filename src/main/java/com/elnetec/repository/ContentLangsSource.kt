/*
 * Declares fetching ContentLangs as a Single, with a force-refresh flag.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.ContentLangs
import io.reactivex.Single

interface ContentLangsSource {

    fun getContentLangs(forceRefresh: Boolean): Single<ContentLangs>

}
