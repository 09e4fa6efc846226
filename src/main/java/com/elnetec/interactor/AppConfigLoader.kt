/*
 * Types an interactor that turns a GetAppConfigParam into an AppConfig.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.interactor.base.SingleBatchInteractor

interface AppConfigLoader : SingleBatchInteractor<GetAppConfigParam, AppConfig>
