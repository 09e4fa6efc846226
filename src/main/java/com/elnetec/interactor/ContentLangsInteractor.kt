/*
 * Declares a batch-capable single interactor contract that turns a GetContentLangsParam into
 * ContentLangs.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ContentLangs
import com.elnetec.interactor.base.SingleBatchInteractor

interface ContentLangsInteractor : SingleBatchInteractor<GetContentLangsParam, ContentLangs>
