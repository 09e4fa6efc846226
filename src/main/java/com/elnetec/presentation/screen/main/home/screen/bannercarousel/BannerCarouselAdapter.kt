/*
 * Feeds an endless banner carousel. setElements replaces the element list wholesale, and each
 * bound position maps back onto that list by modulo. Every position uses the single element holder
 * type, and a tap on a banner goes to the listener given at construction.
 */
package com.elnetec.presentation.screen.main.home.screen.bannercarousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.data.memory.entity.ScreenSectionBannerCarousel
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.bundle.inflate
import com.elnetec.ui.adapter.BaseRxAdapter
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.item_screen_section_banner_carousel_element.view.*
import timber.log.Timber

class BannerCarouselAdapter(
    private val picsLoader: ImageLoader,
    private val listener: (e: ScreenSectionBannerCarousel.Element) -> Unit
) : BaseRxAdapter<BannerCarouselAdapter.CarouselViewHolder>() {

    private val elements = ArrayList<ScreenSectionBannerCarousel.Element>()

    /**
     * Returns the real number of banners, unlike getItemCount, which reports Integer.MAX_VALUE for
     * any non-empty list.
     */
    fun countElements() = elements.size

    fun setElements(data: List<ScreenSectionBannerCarousel.Element>) {
        // The verbose log message is built only when at least one Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${data.size} elements")
        }
        elements.clear()
        elements.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * getItemViewType is not overridden, so RecyclerView's default of 0 always matches
     * TYPE_ELEMENT.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder =
        when (viewType) {
            TYPE_ELEMENT -> ElementViewHolder(parent)
            else -> error("Illegal viewType = $viewType")
        }

    /**
     * Position 7 with 3 elements binds element 1 (7 % 3). The list is never empty here, because an
     * empty list reports zero items.
     */
    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        when (holder) {
            is ElementViewHolder -> holder.bindElement(elements[position % elements.size])
        }
    }

    // Positions wrap around the elements, so a non-empty carousel scrolls endlessly.
    override fun getItemCount() = if (elements.isEmpty()) 0 else Integer.MAX_VALUE

    abstract class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ElementViewHolder(parent: ViewGroup) :
        CarouselViewHolder(parent.inflate(R.layout.item_screen_section_banner_carousel_element, false)) {

        fun bindElement(element: ScreenSectionBannerCarousel.Element) {
            bindNext(itemView.root.clicks()) { listener(element) }
            // The description is cleared when the element has no label, so a recycled row does not
            // keep a previous banner's description.
            element.accessibilityLabel?.let {
                itemView.root.contentDescription = it
            } ?: run { itemView.root.contentDescription = null }
            picsLoader.loadToImageView(element.bannerUrl, itemView.bannerImage, ImageStyle.IMAGE)
        }
    }

    private companion object {
        private const val TYPE_ELEMENT = 0
    }
}
