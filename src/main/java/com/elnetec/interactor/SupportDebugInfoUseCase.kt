/*
 * A completable provider for support debug info, with no extra members.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.CompletableProvider

interface SupportDebugInfoUseCase : CompletableProvider
