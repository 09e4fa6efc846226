/*
 * Builds the Yours screen state by combining recently played items with the club exposure test
 * variant. load zips both sources, turns the variant into header and banner flags, and copies the
 * recently played items into the state. bindLce then delivers that state to the view. The
 * presenter also handles the settings action, reloads on resume through the fragment, and reacts
 * to connectivity changes.
 */
package com.elnetec.yours

import com.elnetec.AppFlavor
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.data.memory.entity.RecentlyPlayed
import com.elnetec.interactor.GetRecentlyPlayedParam
import com.elnetec.interactor.OptionalItemSource
import com.elnetec.interactor.PromoBannerVariant
import com.elnetec.interactor.RecentlyPlayedQuery
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.notification.type.ProductSource
import com.elnetec.analytics.AppTracker
import com.elnetec.clubexposure.ClubExposureFlag
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.browse.items.BaseMvpPresenter
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.ui.dialog.Navigator
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class YoursPresenter(
    sp: NotificationEvents,
    ap: PlayerSettings,
    cp: SessionSettings,
    private val appFlavor: AppFlavor,
    private val appTracker: AppTracker,
    private val downloadEnvironmentManager: DownloadAllowance,
    private val activityNavigator: Navigator,
    private val isClubExposureExperimentEnabledProvider: ClubExposureFlag,
    dn: DialogView,
    fn: FragmentNavigator,
    private val getRecentlyPlayedInteractor: RecentlyPlayedQuery,
    private val getClubExposureTestVariantInteractor : OptionalItemSource
) : BaseMvpPresenter<YoursView, YoursViewState>(sp, ap, cp, appTracker, dn, fn) {

    override fun getProductSource(): ProductSource {
        return ProductSource.YOURS
    }

    fun load(forceUpdate: Boolean) {
        val userActionSingle = getRecentlyPlayedInteractor
            .execute(GetRecentlyPlayedParam(forceUpdate))

        // Gives an Optional variant, which becomes null when empty and leaves both the header and
        // banner flags false.
        val experimentSource = getClubExposureTestVariantInteractor.provide()

        val zipSingle = Single
            .zip(userActionSingle, experimentSource, PairZipper)
            .map { pair ->
                val recentlyPlayed = pair.first
                // Each flag needs the experiment switch to be on and a matching variant. A_HEADER
                // sets headerVisible and B_BANNER sets bannerVisible, and because the variant
                // holds one value, at most one of them is true.
                val variant = pair.second.orNull()

                // isEnabled is read when the zip emits, not when load is called.
                YoursViewState(appFlavor.isShelfEnabled,
                    isClubExposureExperimentEnabledProvider.isEnabled() && variant == PromoBannerVariant.A_HEADER,
                    isClubExposureExperimentEnabledProvider.isEnabled() && variant == PromoBannerVariant.B_BANNER)
                    .apply { items.addAll(recentlyPlayed.items) }
            }
        bindLce(applySingleSchedulers(zipSingle), forceUpdate)
    }

    fun openSettings() {
        // The click is tracked before navigation happens.
        appTracker.trackSettingsClicked()
        activityNavigator.openSettings()
    }

    fun stopRefreshingIfNotForced(view: YoursView, forceUpdate: Boolean) {
        // Reloads the data without pull-to-refresh unless the flag is set
        if(!forceUpdate) view.loadData(false)
    }

    /**
     * A forced change does nothing here, and only a non-forced one binds connectivity through the
     * download allowance.
     */
    override fun onConnectivityChanged(forceUpdate: Boolean) {
        if(!forceUpdate) {
            bindConnectivity(downloadEnvironmentManager)
        }
    }

    /**
     * Packs the two zip results into a Pair so the following map step receives both.
     */
    private object PairZipper : BiFunction<RecentlyPlayed, Optional<PromoBannerVariant>,
            Pair<RecentlyPlayed, Optional<PromoBannerVariant>>> {
        override fun apply(recentlyPlayed: RecentlyPlayed, variant: Optional<PromoBannerVariant>):
                Pair<RecentlyPlayed, Optional<PromoBannerVariant>> { return Pair(recentlyPlayed, variant) }
    }
}
