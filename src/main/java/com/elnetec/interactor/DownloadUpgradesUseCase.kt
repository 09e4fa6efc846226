/*
 * Runs the pending upgrade steps whose version is above the last handled one, one after another in
 * list order. When at least one of them is blocking, it first waits for the first true value from
 * the connectivity observable. After each step completes, its version is stored as the last
 * handled one. A failing step stops the chain without being marked as handled.
 */
package com.elnetec.interactor

import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.app.wiring.session.UpgradeSource
import com.elnetec.bundle.completedCompletable
import com.elnetec.data.analytics.PlayerSettings
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.concatAll

class DownloadUpgradesUseCase(
    private val appPrefs: PlayerSettings,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val upgradesProvider: UpgradeSource
) : ProductAction {
    override fun provide(): Completable =
        when {
            // Completes at once when no upgrade has a version above appPrefs.getLastHandledUpgrade().
            !hasNewerUpgrade() -> completedCompletable()
            else -> {
                // For example, with a stored version of 3 and upgrade versions 2, 4 and 5, only 4
                // and 5 remain.
                val allowedUpgrades = upgradesProvider.upgrades.filter { it.version > appPrefs.getLastHandledUpgrade() }

                // blocking upgrades wait until downloading is allowed
                when {
                    allowedUpgrades.isNotEmpty() && allowedUpgrades.any { it.isBlocking() } ->
                        downloadEnvironmentManager.observeConnectedState()
                            .filter { it }
                            .firstOrError()
                    else -> Single.just(Unit)
                }.flatMapCompletable {
                    allowedUpgrades
                        .map { resource ->
                            resource.upgrade().doOnComplete {
                                // The version is saved only after its step has completed, so a
                                // step that fails is tried again on a later call.
                                appPrefs.setLastHandledUpgrade(resource.version)
                            }
                        }.concatAll()
                }
            }
        }

    private fun hasNewerUpgrade(): Boolean =
        upgradesProvider.upgrades.any { it.version > appPrefs.getLastHandledUpgrade() }
}
