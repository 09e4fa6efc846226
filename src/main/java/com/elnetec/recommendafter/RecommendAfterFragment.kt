/*
 * Shows the recommendation list for the audiobook given in Args, with an optional auto-play
 * countdown. The component made at construction supplies the presenter and injects the fragment.
 * loadData asks the presenter for data, and setData shows the result. While auto-play is on, the
 * presenter pushes countdown values to showProgress and pause/resume changes to
 * setAutoPlayResumed. The bottom menu and close button send user actions back to the presenter.
 */
package com.elnetec.recommendafter

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.browse.items.BaseLceFragment
import com.elnetec.bundle.color
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setStatusBarColor as setFragmentStatusBarColor
import com.elnetec.bundle.setNavigationIconAsClose
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.trackAsCurrentScreen
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.material.offsetChanges
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_recommend_after.*
import kotlin.math.abs

class RecommendAfterFragment : BaseLceFragment<RecommendAfterFragment.Args, SwipeRefreshLayout, RecommendAfterState, RecommendAfterView, RecommendAfterPresenter>(),
    RecommendAfterView {

    /**
     * Built when the fragment is constructed, so it already exists when createPresenter and
     * initViews use it.
     */
    private val component: RecommendAfterComponent = App.appComponent.recommendAfterScreen()

    override fun createPresenter(): RecommendAfterPresenter = component.presenter()

    override fun createViewState(): LceViewState<RecommendAfterState, RecommendAfterView> = RetainingLceViewState()

    override var state: RecommendAfterState? = null

    override fun keepAlive(): Boolean = true

    override val layoutRes: Int = R.layout.fragment_recommend_after

    override fun initViews() {
        component.inject(this)
    }

    override fun loadData(pullToRefresh: Boolean) {
        // A pull-to-refresh load is passed on as force; the audiobook id always comes from the
        // fragment's Args.
        presenter.loadRecommendations(pullToRefresh, args.audiobookId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentStatusBarColor(color(R.color.violet), true)
        topToolbar.setNavigationIconAsClose(getRequiredActivity()) { closeScreen() }
        topToolbarTitle.text = getString(R.string.label_recommend_after)
        bottomToolbar.inflateMenu(R.menu.menu_recommend_after)
        bottomToolbar.setOnMenuItemClickListener { item ->
            when(item.itemId) {
                R.id.pauseAutoPlay -> {
                    presenter.pauseAutoPlay()
                    true
                }

                R.id.resumeAutoPlay -> {
                    presenter.resumeAutoPlay()
                    true
                }

                else -> false
            }
        }
        // The offset runs from 0 when the bar is expanded to minus totalScrollRange when it is
        // collapsed. For example, an offset of -150 with a range of 300 gives an alpha of 0.5, so
        // the small progress frame fades in as the bar collapses.
        bindNext(appBarLayout.offsetChanges()) { offset ->
            val diff = abs(offset).toFloat() / appBarLayout.totalScrollRange
            smallProgressFrame.alpha = diff
        }
        // Both rings start empty until the first countdown value arrives.
        bigProgress.setProgress(0f)
        smallProgress.setProgress(0f)
        // Tracking runs only on first creation, not when the view is recreated from saved state.
        if (savedInstanceState == null) {
            trackAsCurrentScreen(appTracker)
        }

    }

    private fun closeScreen() {
        presenter.dismiss()
    }

    override fun setData(data: RecommendAfterState) {
        super.setData(data)

        // Exactly one of pause and resume is visible, matching the current auto-play state.
        bottomToolbar.menu.findItem(R.id.resumeAutoPlay).isVisible = !data.autoPlayResumed
        bottomToolbar.menu.findItem(R.id.pauseAutoPlay).isVisible = data.autoPlayResumed

        // With autoPlayNext false, both the collapsing header and the bottom toolbar are hidden,
        // so neither countdown nor pause/resume is reachable.
        collapsingToolbarRoot.setVisible(data.autoPlayNext)
        bottomToolbar.setVisible(data.autoPlayNext)
    }

    /**
     * progress is a fraction; 0.25 becomes 25 percent. Big and small indicators always show the
     * same values.
     */
    override fun showProgress(counter: Int, progress: Float) {
        bigProgressCounter.text = counter.toString()
        bigProgress.setProgressPercentWithAnimation(progress * 100)
        smallProgressCounter.text = counter.toString()
        smallProgress.setProgressPercentWithAnimation(progress * 100)
    }

    override fun setAutoPlayResumed(resumed: Boolean) {
        // Keeps the stored model in step so a later setData shows the same menu. Before any data
        // arrives, state is null and only the menu changes.
        state?.autoPlayResumed = resumed
        bottomToolbar.menu.findItem(R.id.resumeAutoPlay).isVisible = !resumed
        bottomToolbar.menu.findItem(R.id.pauseAutoPlay).isVisible = resumed
    }

    /**
     * Parcelable so the id can be carried in the fragment's Bundle arguments.
     */
    @Parcelize
    data class Args(val audiobookId: String): Parcelable
}
