/*
 * Contract for a batch interactor resolving a GetUsedMediaContainerParam into a MediaContainer.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.protocol.MediaContainer
import com.elnetec.interactor.base.SingleBatchInteractor

interface GetUsedMediaContainerInteractor : SingleBatchInteractor<GetUsedMediaContainerParam, MediaContainer>
