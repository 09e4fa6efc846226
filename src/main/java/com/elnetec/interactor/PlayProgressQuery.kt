/*
 * Declares a query that takes a String and returns PlayProgress wrapped in Optional, so it can
 * report that no progress is present.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.PlayProgress
import com.elnetec.util.Optional

interface PlayProgressQuery: SingleBatchInteractor<String, Optional<PlayProgress>>
