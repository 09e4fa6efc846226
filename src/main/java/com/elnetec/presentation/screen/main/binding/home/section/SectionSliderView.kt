/*
 * Shows a home-page section as an auto-scrolling banner pager with a page indicator and a
 * clickable label, passing all clicks to SliderPresenter. The adapter is created in
 * onAttachedToWindow. A section assigned before attach is bound then; one assigned while attached
 * is rebound at once.
 */
package com.elnetec.presentation.screen.main.binding.home.section

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintSet
import com.elnetec.App
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.lite.R
import com.elnetec.h.g.image.ImageLoader
import com.jakewharton.rxbinding3.view.clicks
import com.hannesdorfmann.mosby3.mvp.MvpView
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_home_section_slider.view.*

class SectionSliderView(context: Context, attrs: AttributeSet? = null,
                        defStyleAttr: Int = 0)
    : BaseCustomView<MvpView, SliderPresenter>(context, attrs, defStyleAttr), MvpView {

    @Inject
    lateinit var picsLoader: ImageLoader

    private lateinit var adapter: BannerPagerAdapter

    var section: HomeSection? = null
        set(value) {
            field = value
            // adapter is lateinit and is made only in onAttachedToWindow, so binding before attach
            // would fail.
            if (isAttached) {
                bindSection(value)
            }
        }

    private val sliderComponent: SliderComponent = App.appComponent.sliderScreen()


    override fun createPresenter() = sliderComponent.getPresenter()


    override val layoutRes: Int get() = R.layout.view_home_section_slider

    // picsLoader is read when the adapter is built on attach, so this injection has to have run by
    // then.
    override fun bindViews() {
        sliderComponent.inject(this)
    }

    private fun bindSection(section: HomeSection?) {
        // A null section hides the whole view and leaves the pager and label as they were.
        setVisible(section != null)

        if (section != null) {
            setUpLabel(section)
            applyImageRatio(section.blockType.imageRatio)
            adapter.setData(section.blocks)

            // With one block or none, the indicator is hidden and auto-scroll stops; three blocks
            // show it and keep scrolling.
            val manyBlocks = section.blocks.size > 1

            bannerSliderIndicator.setVisible(manyBlocks)

            if (manyBlocks) {
                bannerSliderPager.startAutoScroll()
            } else {
                bannerSliderPager.stopAutoScroll()
            }
        }
    }

    private fun applyImageRatio(imageRatio: String) {
        val constraintSet = ConstraintSet()
        // Cloned so only the pager's ratio changes, given in W:H form such as 16:9.
        constraintSet.clone(viewRoot)
        constraintSet.setDimensionRatio(R.id.bannerSliderPager, imageRatio)
        constraintSet.applyTo(viewRoot)
    }

    private fun setUpLabel(section: HomeSection) {
        label.setVisible(section.label != null)
        bindNext(label.clicks()) { presenter.openSection(section) }
        label.showMore = section.deeplink != null
        label.titleText = section.label
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        adapter = BannerPagerAdapter(context, picsLoader) { presenter.openBlock(it) }

        bannerSliderPager.adapter = adapter
        bannerSliderPager.setInterval(5000)
        bannerSliderPager.setCycle(true)
        bannerSliderPager.setStopScrollWhenTouch(true)
        bannerSliderPager.setSlideBorderMode(1)

        bannerSliderIndicator.setViewPager(bannerSliderPager)
        // Lets the indicator follow the page-count changes that setData announces.
        adapter.registerDataSetObserver(bannerSliderIndicator.dataSetObserver)
        bannerSliderPager.startAutoScroll()

        // Auto-scroll started above is stopped again here when the section has fewer than two
        // blocks.
        bindSection(section)
    }

}
