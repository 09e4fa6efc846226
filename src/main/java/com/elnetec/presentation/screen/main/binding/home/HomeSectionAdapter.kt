/*
 * Turns a list of home sections into RecyclerView rows, choosing one of four row kinds for each
 * section. updateSections replaces the whole list, and getItemViewType then maps each section's
 * section type and block type to a private int constant. onCreateViewHolder builds the holder for
 * that constant, and each holder wraps one custom view. onBindViewHolder hands the section to that
 * view's section property. getItemViewType and onCreateViewHolder must agree on the same four
 * constants.
 */
package com.elnetec.presentation.screen.main.binding.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.data.memory.entity.HomeSection
import com.elnetec.data.memory.entity.enums.HomeBlockType
import com.elnetec.data.memory.entity.enums.HomeSectionType
import com.elnetec.presentation.screen.main.binding.home.section.SectionSliderView
import com.elnetec.presentation.screen.main.home.legacy.list.HomeSectionListLayout
import com.elnetec.presentation.screen.main.binding.home.banner.superbanner.SuperBannerView
import com.elnetec.presentation.screen.main.binding.home.banner.topbanner.TopBannerView
import timber.log.Timber

class HomeSectionAdapter : RecyclerView.Adapter<HomeSectionAdapter.SectionViewHolder>() {

    /**
     * Adapter-owned list that updateSections refills, so the rows keep the elements passed in
     * until the next update.
     */
    private val sections = mutableListOf<HomeSection>()

    fun updateSections(newData: List<HomeSection>) {
        // Builds the log message only when at least one Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("newDataSet with ${newData.size} elements")
        }
        sections.clear()
        sections += newData
        // Full refresh with no diffing, so every visible row is rebound, even if its section did
        // not change.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // Holders are matched by subtype, so a holder type missing from this list would be created
        // but never bound.
        when (holder) {
            is TopBannerViewHolder -> holder.bind(sections[position])
            is SuperBannerViewHolder -> holder.bind(sections[position])
            is SliderViewHolder -> holder.bind(sections[position])
            is ListViewHolder -> holder.bind(sections[position])
        }
    }

    override fun getItemCount(): Int = sections.size

    /**
     * For example, SLIDES with TOP_BANNER gives 0, HORIZONTAL BANNER_GROUP with one block gives 2
     * (slider), and the same group with two blocks gives 3 (list).
     */
    override fun getItemViewType(position: Int): Int = when (sections[position].sectionType) {
        HomeSectionType.SLIDES -> {
            when (sections[position].blockType) {
                HomeBlockType.TOP_BANNER -> TYPE_TOP_BANNER
                HomeBlockType.SUPER_BANNER -> TYPE_SUPER_BANNER
                else -> TYPE_BANNER
            }
        }
        HomeSectionType.VERTICAL -> TYPE_LIST
        // a banner group with a single block is shown like slides
        HomeSectionType.HORIZONTAL ->  if (sections[position].blockType == HomeBlockType.BANNER_GROUP && sections[position].blocks.size == 1) TYPE_BANNER else TYPE_LIST
    }

    /**
     * The error branch is reached only if getItemViewType returns a value other than the four
     * constants, so a new constant needs a branch here too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder = when (viewType) {
        TYPE_TOP_BANNER -> TopBannerViewHolder(parent)
        TYPE_SUPER_BANNER -> SuperBannerViewHolder(parent)
        TYPE_BANNER -> SliderViewHolder(parent)
        TYPE_LIST -> ListViewHolder(parent)
        else -> error("Illegal viewType = $viewType")
    }

    /**
     * A common base lets the adapter declare a single holder type while each subclass keeps its
     * own view.
     */
    abstract inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class SliderViewHolder(parent: ViewGroup) : SectionViewHolder(SectionSliderView(parent.context)) {
        /**
         * This cast always holds because the constructor passes this exact view type as itemView.
         */
        private val layout = itemView as SectionSliderView

        fun bind(homeSection: HomeSection) {
            layout.section = homeSection
        }
    }

    inner class TopBannerViewHolder(parent: ViewGroup) : SectionViewHolder(TopBannerView(parent.context)) {
        private val layout = itemView as TopBannerView

        fun bind(homeSection: HomeSection) {
            layout.section = homeSection
        }
    }

    inner class SuperBannerViewHolder(parent: ViewGroup) : SectionViewHolder(SuperBannerView(parent.context)) {
        private val layout = itemView as SuperBannerView

        fun bind(homeSection: HomeSection) {
            layout.section = homeSection
        }
    }

    inner class ListViewHolder(parent: ViewGroup) : SectionViewHolder(HomeSectionListLayout(parent.context)) {
        private val layout = itemView as HomeSectionListLayout

        fun bind(homeSection: HomeSection) {
            layout.section = homeSection
        }
    }
}

/**
 * These values only need to be distinct, because they serve purely as keys between getItemViewType
 * and onCreateViewHolder.
 */
private const val TYPE_TOP_BANNER = 0
private const val TYPE_SUPER_BANNER = 1
private const val TYPE_BANNER = 2
private const val TYPE_LIST = 3
