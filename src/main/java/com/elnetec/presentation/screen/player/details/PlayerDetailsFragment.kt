/*
 * Shows the details of the audiobook open in the player, as a Mosby LCE fragment with
 * swipe-to-refresh. A swipe, or the base class calling loadData, asks the presenter to load. The
 * presenter delivers a model to setData, which stores it and binds its details into the
 * audiobookDetails view. The stored model also holds the scroll-tracking flags that the
 * scroll-stopped listener reads and sets. Because getData returns that same object to the
 * retaining view state, the flags stay with the model.
 */
package com.elnetec.presentation.screen.player.details

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.isVisibleAtHalfDisplayHeight
import com.elnetec.bundle.setOnScrollStopped
import com.elnetec.lite.R
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import kotlinx.android.synthetic.main.fragment_player_details.*
import timber.log.Timber

class PlayerDetailsFragment :
    BaseSwipeRefreshFragment<FlagParcelable, SwipeRefreshLayout, PlayerDetailsPresModel, PlayerDetailsView, PlayerDetailsPresenter>(),
    PlayerDetailsView {

    override val layoutRes = R.layout.fragment_player_details
    override fun isTrackingEnabled() = false

    private lateinit var presModel: PlayerDetailsPresModel

    /**
     * Made once per fragment instance; initViews injects into it and createPresenter takes the
     * presenter from it, so both share one component.
     */
    private val component = App.appComponent.playerDetailsComponent()

    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadPlayedAudiobook(pullToRefresh)
    }

    override fun initViews() {
        component.inject(this)
    }

    // Reports each section once, when it reaches the visible half of the screen after scrolling stops
    private fun setupScrollTracking() {
        rootScrollView.setOnScrollStopped {
            val playerDetailsPresModel = presModel

            if (!playerDetailsPresModel.isScrollToDescriptionAlreadyTracked) {
                // If the synthetic view lookup gives null, the section counts as not visible, and
                // it is checked again at the next scroll stop.
                val descVisible = description?.isVisibleAtHalfDisplayHeight(getRequiredActivity()) ?: false
                if (descVisible) {
                    // The debug line is built only when at least one Timber tree is planted.
                    if (Timber.forest().size > 0) {
                        Timber.d("isScrollToDescriptionAlreadyTracked visibleAtHalfHeight $descVisible")
                    }
                    appTracker.scrollDescription(TrackingContext.PLAYER)
                    // Setting the flag on the model makes the event fire once per model. A refresh
                    // builds a fresh model with both flags false, so the event can fire again
                    // after it.
                    playerDetailsPresModel.isScrollToDescriptionAlreadyTracked = true
                }
            }

            if (!playerDetailsPresModel.isScrollToRatingsAlreadyTracked) {
                val ratingsVisible = reviewsListRoot?.isVisibleAtHalfDisplayHeight(
                    getRequiredActivity()
                ) ?: false
                // Unlike the description branch, this logs on every scroll stop until tracked,
                // whether or not the section is visible.
                if (Timber.forest().size > 0) {
                    Timber.d("isScrollToRatingsAlreadyTracked visibleAtHalfHeight $ratingsVisible")
                }
                if (ratingsVisible) {
                    appTracker.scrollRatings(TrackingContext.PLAYER)
                    playerDetailsPresModel.isScrollToRatingsAlreadyTracked = true
                }
            }

        }
    }

    /**
     * This view state keeps the object returned by getData, so the same model, flags included, is
     * shown again when the view is recreated.
     */
    override fun createViewState(): LceViewState<PlayerDetailsPresModel, PlayerDetailsView> =
        RetainingLceViewState()

    override fun createPresenter() = component.presenter()

    override fun setData(data: PlayerDetailsPresModel) {
        // Stored before binding because getData and the scroll listener both read this field.
        presModel = data
        bindPresModel(data)
    }

    private fun bindPresModel(model: PlayerDetailsPresModel) {
        audiobookDetails.presModel = model.detailsPresModel
    }

    override fun getData(): PlayerDetailsPresModel = presModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each swipe-to-refresh gesture on the content view starts a forced reload.
        bindNext(contentView.refreshes()) { loadData(true) }
        setupScrollTracking()
    }
}
