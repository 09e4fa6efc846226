/*
 * Shows a mixed list of home sections in a RecyclerView, one row per section. setItems replaces
 * the whole list and asks for a full rebind. getItemViewType maps each section class to a number
 * from 0 to 7, and onCreateViewHolder maps that number back to a holder that inflates its own
 * layout. onBindViewHolder picks the branch by holder type and casts the section at that position.
 * Holders whose rows contain a nested RecyclerView attach it to a RecycledViewPool owned by the
 * adapter, so inner item views are reused across sections of the same kind.
 */
package com.elnetec.presentation.screen.main.home.sections

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.elnetec.ViewIds
import com.elnetec.data.memory.entity.ScreenSectionBannerCarousel
import com.elnetec.data.memory.entity.ScreenSectionHeader
import com.elnetec.data.memory.entity.ScreenSectionHero
import com.elnetec.data.memory.entity.ScreenSectionItemSets
import com.elnetec.data.memory.entity.ScreenSectionOnboardingIntro
import com.elnetec.data.memory.entity.ScreenSectionProductGrid
import com.elnetec.lite.R
import com.elnetec.presentation.screen.main.home.screen.bannercarousel.ScreenSectionBannerCarouselLayout
import com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleLayout
import com.elnetec.presentation.screen.main.home.screen.header.ScreenSectionHeaderLayout
import com.elnetec.presentation.screen.main.home.screen.hero.ScreenSectionHeroLayout
import com.elnetec.presentation.screen.main.home.screen.itemsets.ScreenSectionItemSetsLayout
import com.elnetec.presentation.screen.main.home.screen.onboardingintro.ScreenSectionOnboardingIntroLayout
import com.elnetec.presentation.screen.main.home.screen.productgrid.ScreenSectionProductGridLayout
import com.elnetec.presentation.screen.main.home.screen.singlecategory.ScreenSectionSingleCategoryLayout
import com.elnetec.bundle.inflate
import timber.log.Timber

class HomeSectionAdapter : RecyclerView.Adapter<HomeSectionAdapter.SectionViewHolder>() {

    /**
     * Each pool lives as long as the adapter and is shared by every holder of the matching kind;
     * the holders attach to it in their init blocks.
     */
    private val productGridPool = RecyclerView.RecycledViewPool()
    private val itemSetsPool = RecyclerView.RecycledViewPool()
    private val bannerCarouselPool = RecyclerView.RecycledViewPool()

    /**
     * The backing list is only replaced as a whole by setItems and is never edited item by item.
     */
    private val sections = ArrayList<HomeSection>()

    override fun getItemCount() = sections.size

    /**
     * These numbers must match the ones in onCreateViewHolder. For example, a
     * SingleCategorySection at position 3 yields 6, which creates a SingleCategoryViewHolder. A
     * section of any other class makes error throw an IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = sections[position]) {
            is ScreenSectionHeader -> 0
            is ScreenSectionBannerCarousel -> 1
            is ScreenSectionHero -> 2
            is ScreenSectionItemSets -> 3
            is ScreenSectionProductGrid -> 4
            is ScreenSectionOnboardingIntro -> 5
            is SingleCategorySection -> 6
            is ClubToggleSection -> 7
            else -> error("Illegal type = $item")
        }
    }

    /**
     * addAll copies the element references into the adapter's own list, so a later change to the
     * caller's list is not seen until setItems is called again.
     */
    fun setItems(data: List<HomeSection>) {
        // The log message is built only when Timber.forest() is not empty.
        if (Timber.forest().isNotEmpty()) Timber.v("newItems with ${data.size} elements")

        sections.clear()
        sections.addAll(data)
        // Without this call the RecyclerView would keep its old rows while sections has a new
        // size; it rebinds every row rather than animating single changes.
        notifyDataSetChanged()
    }

    /**
     * Each holder was created from the view type of the same position, so each cast matches its
     * branch. SectionViewHolder is not sealed, so a holder class missing here would simply stay
     * unbound.
     */
    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(sections[position] as ScreenSectionHeader)
            is ItemSetsViewHolder -> holder.bind(sections[position] as ScreenSectionItemSets)
            is HeroViewHolder -> holder.bind(sections[position] as ScreenSectionHero)
            is ProductGridViewHolder -> holder.bind(sections[position] as ScreenSectionProductGrid)
            is BannerCarouselViewHolder -> holder.bind(sections[position] as ScreenSectionBannerCarousel)
            is OnboardingIntroViewHolder -> holder.bind(sections[position] as ScreenSectionOnboardingIntro)
            is SingleCategoryViewHolder -> holder.bind(sections[position] as SingleCategorySection)
            is ClubToggleViewHolder -> holder.bind(sections[position] as ClubToggleSection)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        when (viewType) {
            0 -> HeaderViewHolder(parent)
            1 -> BannerCarouselViewHolder(parent)
            2 -> HeroViewHolder(parent)
            3 -> ItemSetsViewHolder(parent)
            4 -> ProductGridViewHolder(parent)
            5 -> OnboardingIntroViewHolder(parent)
            6 -> SingleCategoryViewHolder(parent)
            7 -> ClubToggleViewHolder(parent)
            else -> error("Illegal viewType = $viewType")
        }

    /**
     * bind looks up the section layout by id on every call and hands it the whole section through
     * a property; the layout does the rendering.
     */
    inner class HeaderViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_header)) {

        fun bind(screenSectionHeader: ScreenSectionHeader) {
            itemView.findViewById<ScreenSectionHeaderLayout>(ViewIds.headerRoot)
                .screenSectionHeader = screenSectionHeader
        }
    }

    inner class ItemSetsViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_item_sets)) {

        /**
         * init runs once for each created holder, so the pool is attached once even though the
         * holder is rebound many times.
         */
        init {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView).setRecycledViewPool(itemSetsPool)
        }

        fun bind(screenSectionItemSets: ScreenSectionItemSets) {
            itemView.findViewById<ScreenSectionItemSetsLayout>(ViewIds.itemSetsRoot).screenSectionItemSets = screenSectionItemSets
        }
    }

    inner class HeroViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_hero)) {

        fun bind(screenSectionHero: ScreenSectionHero) {
            itemView.findViewById<ScreenSectionHeroLayout>(ViewIds.heroRoot)
                .screenSectionHero = screenSectionHero
        }
    }

    inner class ProductGridViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_product_grid)) {

        init {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView).setRecycledViewPool(productGridPool)
        }

        fun bind(screenSectionProductGrid: ScreenSectionProductGrid) {
            itemView.findViewById<ScreenSectionProductGridLayout>(ViewIds.productGridRoot)
                .screenSectionProductGrid = screenSectionProductGrid
        }
    }

    inner class BannerCarouselViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_banner_carousel)) {

        init {
            itemView.findViewById<RecyclerView>(ViewIds.recyclerView).setRecycledViewPool(bannerCarouselPool)
        }

        fun bind(screenSectionBannerCarousel: ScreenSectionBannerCarousel) {
            itemView.findViewById<ScreenSectionBannerCarouselLayout>(ViewIds.bannerCarouselRoot)
                .screenSectionBannerCarousel = screenSectionBannerCarousel
        }
    }

    inner class OnboardingIntroViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_onboarding_intro)) {

        init {
            // The embedded banner carousel shares its pool with the standalone carousel sections
            itemView.findViewById<ScreenSectionBannerCarouselLayout>(ViewIds.bannerCarousel)
                .findViewById<RecyclerView>(ViewIds.recyclerView)
                .setRecycledViewPool(bannerCarouselPool)
        }

        fun bind(screenSectionOnboardingIntro: ScreenSectionOnboardingIntro) {
            itemView.findViewById<ScreenSectionOnboardingIntroLayout>(ViewIds.onboardingIntroRoot)
                .screenSectionOnboardingIntro = screenSectionOnboardingIntro
        }
    }

    inner class ClubToggleViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_club_toggle_and_club_toggle_header)) {

        /**
         * Only the boolean flag reaches the layout, not the section object itself.
         */
        fun bind(screenSectionClubToggle: ClubToggleSection) {
            itemView.findViewById<ClubToggleLayout>(ViewIds.clubToggleRoot).clubVariantB = screenSectionClubToggle.isClubVariantB
        }
    }

    inner class SingleCategoryViewHolder(parent: ViewGroup) :
        SectionViewHolder(parent.inflate(R.layout.item_screen_section_single_category)) {

        fun bind(screenSectionSingleCategory: SingleCategorySection) {
            itemView.findViewById<ScreenSectionSingleCategoryLayout>(ViewIds.singleCategoryRoot)
                .screenSectionSingleCategory = screenSectionSingleCategory
        }
    }

    /**
     * This is the common base that fixes the adapter's holder type. Being inner, each subclass can
     * reach the adapter's pools.
     */
    abstract inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
