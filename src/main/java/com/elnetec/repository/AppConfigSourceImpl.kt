/*
 * Returns the app config held in AppConfigStore when there is one, and otherwise fetches it from
 * ContentRepository and stores it on success. Forcing a refresh bypasses the store read. The flag
 * is also passed on to the API call. Because local is a getter, every getAppConfig call reads the
 * store afresh.
 */
package com.elnetec.repository

import com.elnetec.bundle.toMaybe
import com.elnetec.cache.store.AppConfigStore
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class AppConfigSourceImpl(
    private val mainApiService: ContentRepository,
    private val appConfigStore: AppConfigStore
) : AppConfigSource {

    private val local get() = appConfigStore.get().toMaybe()

    private fun getRemote(forceRefresh: Boolean): Single<AppConfig> {
        return mainApiService.getAppConfig(forceRefresh)
            .doOnSuccess { config ->
                appConfigStore.set(config)
            }
    }

    override fun getAppConfig(forceRefresh: Boolean): Single<AppConfig> {
        return when {
            forceRefresh -> getRemote(forceRefresh)
            else -> local.switchIfEmpty(getRemote(forceRefresh))
        }
    }
}
