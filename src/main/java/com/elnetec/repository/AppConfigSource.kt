/*
 * Declares loading the app config, optionally forcing a fresh fetch.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.AppConfig
import io.reactivex.Single

interface AppConfigSource {

    fun getAppConfig(forceRefresh: Boolean): Single<AppConfig>
}
