/*
 * Keeps the club filter's on/off state in one of two stores: the EnabledFlagRelay when the
 * variant-B flag is set, and PlayerSettings otherwise. loadData reads the chosen store and pushes
 * the value to the attached view. The select handlers report the change to AppTracker and write
 * the chosen store, but they don't call the view.
 */
package com.elnetec.presentation.screen.main.home.screen.clubtoggle

import com.elnetec.source.notification.NotificationEvents
import com.elnetec.analytics.AppTracker
import com.elnetec.source.relay.StateRelay.EnabledFlagRelay
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.lce.presenter.RxPresenter
import timber.log.Timber

class ClubTogglePresenter(
    sp: NotificationEvents,
    private val appTracker: AppTracker,
    private val isClubVariantBFilterOn: EnabledFlagRelay,
    private val appPrefs: PlayerSettings
) : RxPresenter<ClubToggleView>(sp) {

    fun loadData(isClubVariantB: Boolean) {
        // Skips the verbose log when no Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("loadData")
        }
        // Mosby runs this block only while a view is attached, so an earlier call does nothing.
        ifViewAttached { view ->
            when {
                isClubVariantB -> view.setClubFilterEnabled(isClubVariantBFilterOn.value())
                !isClubVariantB -> view.setClubFilterEnabled(appPrefs.isClubFilterEnabled)
            }
        }
    }

    /**
     * Tracking happens before the write and doesn't depend on the variant.
     */
    fun onLeftSelected(isVariantB: Boolean) {
        appTracker.changeClubFiltrationEnabled(false)
        when {
            isVariantB -> isClubVariantBFilterOn.setValue(false)
            !isVariantB -> appPrefs.setClubFilterEnabled(false)
        }
    }

    fun onRightSelected(isVariantB: Boolean) {
        appTracker.changeClubFiltrationEnabled(true)
        when {
            isVariantB -> isClubVariantBFilterOn.setValue(true)
            !isVariantB -> appPrefs.setClubFilterEnabled(true)
        }
    }
}
