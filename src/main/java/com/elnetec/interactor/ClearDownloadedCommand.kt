/*
 * Contract for a provider that yields a list of ClearDownloadedElement entries.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.interactor.base.SingleProvider

interface ClearDownloadedCommand : SingleProvider<List<ClearDownloadedElement>>
