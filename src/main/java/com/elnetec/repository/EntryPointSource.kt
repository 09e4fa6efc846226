/*
 * Declares fetching the EntryPoint as a Single, with a force-refresh flag.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.EntryPoint
import io.reactivex.Single

interface EntryPointSource {

    fun getEntryPoint(forceRefresh: Boolean): Single<EntryPoint>

}
