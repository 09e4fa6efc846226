package com.elnetec.interactor

import com.elnetec.core.feature.logging.Loggers
import com.elnetec.di.player2.DebugInfoBuilder
import io.reactivex.Completable

internal class SupportDebugInfoUseCaseImpl(
    private val supportEmailDebugInfoProvider: DebugInfoBuilder
) : SupportDebugInfoUseCase {

  /**
   * Debug info is built on subscription, not when provide() is called, and is passed to the Web
   * logger through logError.
   */
  override fun provide(): Completable = Completable.fromCallable {
    val debugInfo = supportEmailDebugInfoProvider.buildDebugInfo()
    Loggers.Web logError debugInfo
  }
}
