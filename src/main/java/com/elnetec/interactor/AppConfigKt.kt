/*
 * Extension that wraps the refresh flag in a GetAppConfigParam and returns the loader's execute
 * result.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.AppConfig
import io.reactivex.Single

fun AppConfigLoader.get(forceRefresh: Boolean = false): Single<AppConfig> {
    return execute(
        GetAppConfigParam(
            forceRefresh
        )
    )
}
