/*
 * Shows a horizontal banner carousel with a dots decoration, snapping each banner near the start
 * edge. The component injects fields in bindViews and also supplies the presenter. As with the
 * property setter, rendering needs the adapter made in onAttachedToWindow, so a carousel set while
 * detached is drawn on attach. A null carousel hides the view, and banner taps go to the
 * presenter.
 */
package com.elnetec.presentation.screen.main.home.screen.bannercarousel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.App
import com.elnetec.data.memory.entity.ScreenSectionBannerCarousel
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.recyclerview.DotsIndicatorDecoration
import com.elnetec.presentation.common.widget.recyclerview.ScrollingLinearLayoutManager
import com.elnetec.presentation.common.widget.recyclerview.SpacingItemDecoration
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.dp2px
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.presentation.base.BaseCustomView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_screen_section_banner_carousel.view.*

class ScreenSectionBannerCarouselLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<MvpView, ScreenSectionBannerCarouselPresenter>(context, attrs, defStyleAttr),
    MvpView {

    private val component: ScreenSectionBannerCarouselComponent = App.appComponent.bannerCarouselScreen()

    @Inject
    lateinit var picsLoader: ImageLoader

    var screenSectionBannerCarousel: ScreenSectionBannerCarousel? = null
        set(value) {
            field = value

            if (isAttached) {
                renderCarousel(value)
            }
        }

    // The layout manager and snap helper are both reused across renders. The snap helper's offset
    // is 6 dp converted to pixels.
    private val layoutManager = ScrollingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 100)

    private val snapHelper = CenterSnapHelper(context.dp2px(6f))

    private lateinit var adapter: BannerCarouselAdapter

    override fun bindViews() = component.inject(this)

    override fun createPresenter() = component.screenSectionBannerCarouselComponent()

    override val layoutRes: Int get() = R.layout.view_screen_section_banner_carousel

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter = BannerCarouselAdapter(picsLoader) { e ->
            presenter.onElementClick(e)
        }
        recyclerView.adapter = adapter
        renderCarousel(screenSectionBannerCarousel)
    }

    init {
        recyclerView.addItemDecoration(SpacingItemDecoration(context, R.dimen.space_small))
        recyclerView.addItemDecoration(DotsIndicatorDecoration(context))
        layoutManager.initialPrefetchItemCount = INITIAL_PREFETCH_ITEM_COUNT
    }

    // Setting the same layout manager and attaching the same snap helper again on each render
    // leave the existing setup unchanged.
    private fun renderCarousel(carousel: ScreenSectionBannerCarousel?) {
        setVisible(carousel != null)
        carousel?.let {
            recyclerView.layoutManager = layoutManager
            snapHelper.attachToRecyclerView(recyclerView)
            // Bottom padding is five times the other sides. With space_small at 8 px, the padding
            // is 8, 8, 8 and 40.
            context.dimenPx(R.dimen.space_small)
                .apply { recyclerView.setPadding(this, this, this, this * 5) }

            adapter.setElements(carousel.elements)
        }
    }

    companion object {
        private const val INITIAL_PREFETCH_ITEM_COUNT = 4
    }

    // Snaps with start gravity, then moves the horizontal target back by half the offset. With an
    // offset of 18 px, a distance of 100 becomes 91. Only the x distance is adjusted.
    class CenterSnapHelper(private val offset: Int) : GravitySnapHelper(Gravity.START) {
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
            val distances = super.calculateDistanceToFinalSnap(layoutManager, targetView)!!
            distances[0] -= offset / 2
            return distances
        }
    }
}
