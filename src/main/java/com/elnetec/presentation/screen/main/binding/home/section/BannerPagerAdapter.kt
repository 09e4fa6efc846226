/*
 * Pages HomeBlock entries in a ViewPager as SliderBannerView cards, each loading its block's image
 * and reporting clicks through listener. Built views are cached per position, so a page
 * re-entering the pager reuses its view and click subscription. setData swaps the list and drops
 * the cache, and POSITION_NONE makes the pager rebuild every page.
 */
package com.elnetec.presentation.screen.main.binding.home.section

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elnetec.bundle.subscribeWithLogs as subscribeOnClick
import com.elnetec.data.memory.entity.HomeBlock
import com.elnetec.presentation.common.widget.SliderBannerView
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.view_slider_banner.view.*
import timber.log.Timber

class BannerPagerAdapter(private val context: Context,
                         private val picsLoader: ImageLoader,
                         private val listener: (HomeBlock) -> Unit)
    : PagerAdapter() {

    private val blocks = ArrayList<HomeBlock>()

    /** So we can remove and add View */
    private val views = SparseArray<View>()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view: View

        // On a cache miss a card is built for blocks[position]; for example, position 2 is built
        // once and returned again after destroyItem removes it.
        if (views.get(position) == null) {

            val block = blocks[position]
            val sliderBannerView = SliderBannerView(context)
            view = sliderBannerView

            sliderBannerView.cardRoot.clicks().subscribeOnClick(onNext = { listener(block) })
            sliderBannerView.cardRoot.contentDescription = block.title

            // Blocks without imageUrl get no image loaded.
            block.imageUrl?.let {
                picsLoader.loadToImageView(it, sliderBannerView.bannerImage, ImageStyle.IMAGE)
            }

            views.put(position, view)
        } else {
            view = views.get(position)
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any)
            = container.removeView(`object` as View)

    override fun getCount(): Int {
        return blocks.size
    }

    /**
     * Reporting every page as moved makes notifyDataSetChanged discard and re-instantiate all
     * pages.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    fun setData(data: List<HomeBlock>) {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        blocks.clear()
        blocks.addAll(data)
        // Cleared so cards built for the old list are not returned for the new one.
        views.clear()
        notifyDataSetChanged()
    }

}
