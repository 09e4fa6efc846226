/*
 * Works out which promo banner variant applies, if any, and reports it to analytics. provide first
 * reads the experiment flag inside a callable. When the flag is on, it fetches the feature list
 * and looks up the club_exposure entry; when it is off, it yields an empty Optional. Every
 * successful result, present or empty, is passed to the tracker, with null sent when nothing is
 * present.
 */
package com.elnetec.interactor

import com.elnetec.analytics.AppTracker
import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.util.Optional
import com.elnetec.util.empty
import com.elnetec.bundle.asSingle
import com.elnetec.util.ofNullable as toOptional
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class ClubExposureVariantProvider(
    private val appTracker: AppTracker,
    private val isClubExposureExperimentEnabledProvider: ClubExposureFlag,
    private val mainApiService: ContentRepository
) : OptionalItemSource {

    override fun provide(): Single<Optional<PromoBannerVariant>> {
        return isExperimentEnabled()
            .flatMap { isEnabled ->
                if (isEnabled) fetchVariant()
                else empty<PromoBannerVariant>().asSingle()
            }.doOnSuccess { value ->
                appTracker.setClubExposureVariant(if (value.isPresent()) value.get().jsonLabel else null)
            }
    }

    private fun isExperimentEnabled(): Single<Boolean> =
        Single.fromCallable { isClubExposureExperimentEnabledProvider.isEnabled() }

    /**
     * Any error from the feature call or the mapping becomes an empty result, so provide does not
     * fail because of it.
     */
    private fun fetchVariant(): Single<Optional<PromoBannerVariant>> = mainApiService.getFeatures(false)
            .map { features ->
                val feature = features.features.firstOrNull { it.label == "club_exposure" }
                // A missing feature passes null to fromJsonLabel, and any null it returns becomes
                // an empty Optional.
                PromoBannerVariant.fromJsonLabel(feature?.variant).toOptional()
            }.onErrorResumeNext { _: Throwable -> empty<PromoBannerVariant>().asSingle() }
}
