package com.elnetec.interactor

import com.elnetec.diagnostics.LogHolder
import com.elnetec.di.player2.DebugInfoBuilder
import io.reactivex.Completable

class SupportDebugInfoUseCaseImpl(
    private val supportEmailDebugInfoProvider: DebugInfoBuilder
) : SupportDebugInfoUseCase {

  /**
   * Debug info is built on subscription, not when provide() is called, and is passed to the remote
   * log through LogHolder.logErrorMessage.
   */
  override fun provide(): Completable = Completable.fromCallable {
    val debugInfo = supportEmailDebugInfoProvider.buildDebugInfo()
    LogHolder.logErrorMessage(debugInfo)
  }
}
