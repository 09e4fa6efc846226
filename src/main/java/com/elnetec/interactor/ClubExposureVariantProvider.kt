package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.util.Optional
import com.elnetec.common.empty
import com.elnetec.common.rx.asSingle
import com.elnetec.common.toOptional
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

internal class ClubExposureVariantProvider(
    private val appTracker: AppTracker,
    private val isClubExposureExperimentEnabledProvider: ClubExposureFlag,
    private val mainApiService: ContentRepository
) : OptionalItemSource {

    override fun load(): Single<Optional<ClubVariant>> {
        return isExperimentEnabled()
            .flatMap { isEnabled ->
                if (isEnabled) fetchVariant()
                else empty<ClubVariant>().asSingle()
            }.doOnSuccess { value ->
                appTracker.variant(if (value.isPresent()) value.get().jsonLabel else null)
            }
    }

    /**
     * The flag is read when the Single is subscribed, not when load() is called.
     */
    private fun isExperimentEnabled(): Single<Boolean> =
        Single.fromCallable { isClubExposureExperimentEnabledProvider.isEnabled }

    private fun fetchVariant(): Single<Optional<ClubVariant>> = mainApiService.getFeatures(false)
            .map { features ->
                val feature = features.features.firstOrNull { it.label == "club_exposure" }
                ClubVariant.fromLabel(feature?.variant).toOptional()
            }.onErrorResumeNext { _: Throwable -> empty<ClubVariant>().asSingle() }
}
