/*
 * Adapter for a RecyclerView that shows optional header rows above a list of products, in either
 * grid or list layout. A caller passes products to setItems; addHeaderItems puts header items in
 * front of them according to headerState, refills the public products list, and the result
 * replaces items, either through a DiffUtil diff or a full refresh. getItemViewType reads the
 * class of each entry in items, and for products also viewMode, to choose which holder
 * onCreateViewHolder makes and onBindViewHolder fills. Taps on a product row call the constructor
 * listener with the product, the whole products list and a ProductAction.
 */
package com.elnetec.browse.items

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.elnetec.ViewIds
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.data.memory.entity.Product
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.lite.R
import com.elnetec.ui.adapter.BaseRxAdapter
import com.elnetec.ui.adapter.diff.StorageDiffCallback
import com.elnetec.presentation.common.base.productlist.downloadprogress.DownloadProgressLayout
import com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressLayout
import com.elnetec.i.a.toolbar.ViewMode
import com.elnetec.presentation.screen.main.home.screen.clubtoggle.ClubToggleLayout
import com.elnetec.presentation.screen.yours.headeritem.BrowseHeaderItemLayout
import com.elnetec.presentation.screen.yours.headeritem.ItemArgs
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.findView
import com.elnetec.bundle.formatRating
import com.elnetec.bundle.inflate as inflate2
import com.elnetec.bundle.setInvisible
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.setVisibleWithText
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import timber.log.Timber

/**
 * [RecyclerView.Adapter] for product lists with optional header items.
 * Items are refreshed when the set of outdated tracks changes.
 */
class BrowseProductAdapter(
    private val context: Context,
    private val picsLoader: ImageLoader,
    private val listener: (product: Product, allProducts: List<Product>, action: ProductAction) -> Unit
) : BaseRxAdapter<BrowseProductAdapter.BaseViewHolder>() {

    /**
     * Holds only the products, in display order and without header items. addHeaderItems and
     * addItems keep it in step with items. Every product callback receives this same list
     * instance, not a copy.
     */
    val products = ArrayList<Product>()

    /**
     * Holds the set last accepted by setOutdatedTracks.
     */
    private val outdatedTracks = HashSet<String>()
    /**
     * Header items followed by products, in display order. This list alone sets the item count,
     * the view types and what is bound at each position.
     */
    private val items = mutableListOf<ListItem>()

    /**
     * A real change asks for the rows from headerCount() onward to be rebound, so getItemViewType
     * can pick grid or list types for them again. Setting the same mode does nothing.
     */
    var viewMode: ViewMode = ViewMode.GRID
        set(value) {
            if (value != field) {
                field = value
                notifyItemRangeChanged(headerState.headerCount(), itemCount)
            }
        }

    /**
     * A real change rebuilds all items from the current products without a diff, because headers
     * may appear or disappear and shift every position.
     */
    var headerState: ListHeaderState = ListHeaderState()
        set(value) {
            if (value != field) {
                field = value
                // Pass a copy, as the products list is cleared and refilled while rebuilding items
                setItems(products.toList(), false)
            }
        }

    override fun getItemCount() = items.size

    /**
     * Each item class has its own view type. A Product maps to the grid type only in GRID mode and
     * to the list type in every other mode. Any other ListItem throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position] is BrowseHeaderItem -> TYPE_BROWSE_HEADER

            items[position] is ClubBannerItem -> TYPE_CLUB_BANNER

            items[position] is ClubToggleHeader -> TYPE_CLUB_TOGGLE_HEADER

            items[position] is RecentlyPlayedLabelItem -> TYPE_RECENTLY_PLAYED_LABEL_HEADER

            items[position] is EmptyRecentlyPlayedItem -> TYPE_EMPTY_RECENTLY_PLAYED

            items[position] is Product -> if (viewMode == ViewMode.GRID) TYPE_GRID_PRODUCT else TYPE_LIST_PRODUCT

            else -> throw IllegalStateException("Unrecognized type ${items[position]}")
        }
    }

    /**
     * Builds the new item list with headers, which also refills products. It then swaps it into
     * items, either with fine-grained change events from a diff or with a full refresh.
     */
    fun setItems(newProducts: List<Product>, useDiff: Boolean) {
        // The log message is only built when at least one Timber tree is planted.
        if (Timber.forest().size > 0) Timber.v("newItems with ${newProducts.size} elements")

        val newItems = addHeaderItems(newProducts)

        if (useDiff) {
            // The diff must be computed against the old items before they are cleared. Updates are
            // dispatched only after the swap, so the item count already matches the new list when
            // RecyclerView applies them.
            val diffCallback = StorageDiffCallback(items, newItems)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            items.clear()
            items.addAll(newItems)
            diffResult.dispatchUpdatesTo(this)
        } else {
            items.clear()
            items.addAll(newItems)

            // Without a diff, every row is rebound, as header rows and the count may have changed.
            notifyDataSetChanged()
        }
    }

    /**
     * Appends products after the current last row without rebuilding headers. Insertion starts at
     * the old size: with 3 headers and 10 products, adding 5 products notifies positions 13 to 17.
     */
    fun addItems(addedProducts: List<Product>) {
        if (Timber.forest().size > 0) Timber.v("addItems with ${addedProducts.size} elements")

        val startPosition = items.size
        items.addAll(addedProducts)
        products.addAll(addedProducts)

        notifyItemRangeInserted(startPosition, addedProducts.size)
    }

    /**
     * Returns true only for grid product rows. In list mode the same product positions yield
     * false.
     */
    fun isProductItem(position: Int) = getItemViewType(position) == TYPE_GRID_PRODUCT

    /**
     * Replaces the stored set and asks for the rows after the headers to be rebound only when the
     * new set's size differs from the stored one.
     */
    fun setOutdatedTracks(data: Set<String>) {
        if (Timber.forest().size > 0) Timber.v("newOutdatedTracksSet with ${data.size} elements")

        if (outdatedTracks.size != data.size) {
            with(outdatedTracks) {
                clear()
                addAll(data)
            }
            //Partially update screen
            notifyItemRangeChanged(headerState.headerCount(), itemCount)
        }
    }

    /**
     * Each type constant maps to one holder class. An unknown value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        TYPE_BROWSE_HEADER -> BrowseHeaderViewHolder(parent)

        TYPE_CLUB_BANNER -> ClubBannerViewHolder(parent)

        TYPE_CLUB_TOGGLE_HEADER -> ClubToggleViewHolder(parent)

        TYPE_RECENTLY_PLAYED_LABEL_HEADER -> RecentlyPlayedLabelViewHolder(parent)

        TYPE_EMPTY_RECENTLY_PLAYED -> EmptyRecentlyPlayedViewHolder(parent)

        TYPE_LIST_PRODUCT -> ListProductViewHolder(parent)
        TYPE_GRID_PRODUCT -> GridProductViewHolder(parent)

        else -> throw IllegalStateException("Illegal viewType = $viewType")
    }

    /**
     * The casts rely on getItemViewType having made this holder from an item of the matching
     * class. Banner, label and empty-state rows show only their inflated layout and receive no
     * data.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is BrowseHeaderViewHolder -> holder.bind(position, items[position] as BrowseHeaderItem)

            is GridProductViewHolder -> holder.bind(position, items[position] as Product)
            is ListProductViewHolder -> holder.bind(position, items[position] as Product)

            is ClubToggleViewHolder -> holder.bind(position, items[position] as ClubToggleHeader)

            is EmptyRecentlyPlayedViewHolder -> Unit

            else -> Unit
        }
    }

    /**
     * Hands the header's arguments to the layout inside the row, which draws from them.
     */
    inner class BrowseHeaderViewHolder(parent: ViewGroup) :
        BaseViewHolder(parent.inflate2(R.layout.item_browse_header_item, attachToRoot = false)) {

        fun bind(
            position: Int,
            browseHeaderItem: BrowseHeaderItem
        ) {
            itemView.findViewById<BrowseHeaderItemLayout>(ViewIds.browseHeaderRoot)
                .args = browseHeaderItem.args
        }
    }

    /**
     * Passes the header's variant flag to the club toggle layout on each bind.
     */
    inner class ClubToggleViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            parent.inflate2(
                R.layout.item_screen_section_club_toggle_and_club_toggle_header
            )
        ) {

        fun bind(
            position: Int,
            clubToggleHeader: ClubToggleHeader
        ) {
            itemView.findViewById<ClubToggleLayout>(ViewIds.clubToggleRoot)
                .clubVariantB = clubToggleHeader.variantB
        }
    }

    /**
     * Banner, recently played label and empty-state rows are static layouts with no bind method.
     */
    inner class ClubBannerViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            parent.inflate2(
                R.layout.item_club_banner_header
            )
        )

    inner class RecentlyPlayedLabelViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            parent.inflate2(
                R.layout.item_recently_played_label_header,
                attachToRoot = false
            )
        )

    inner class EmptyRecentlyPlayedViewHolder(parent: ViewGroup) :
        BaseViewHolder(
            parent.inflate2(
                R.layout.view_empty_recently_played,
                attachToRoot = false
            )
        )

    /**
     * The simplified-grid width is read from headerState once, when the holder is created, not on
     * each bind.
     */
    inner class GridProductViewHolder(parent: ViewGroup) :
        ProductViewHolder(parent.inflate2(R.layout.item_grid_product, attachToRoot = false)) {

        init {
            if (headerState.isGridSimplified()) {
                itemView.findViewById<ConstraintLayout>(ViewIds.cardRoot).apply {
                    layoutParams.width =
                        context.dimenPx(R.dimen.product_grid_simplified_horizontal_width)
                }
            }
        }
    }

    /**
     * Binds everything a product row shows and then also fills the authors view from the product
     * description.
     */
    inner class ListProductViewHolder(parent: ViewGroup) :
        ProductViewHolder(parent.inflate2(R.layout.item_list_product, attachToRoot = false)) {

        override fun bind(position: Int, product: Product) {
            super.bind(position, product)

            itemView.findViewById<TextView>(ViewIds.authors).setVisibleWithText(product.description)
        }
    }

    /**
     * Looks up its child views once per holder, so repeated binds during recycling reuse the same
     * references.
     */
    abstract inner class ProductViewHolder(view: View) : BaseViewHolder(view) {

        private val rootView: View = itemView.findView(R.id.root)
        private val ratingIcon: ImageView = itemView.findView(R.id.ratingIcon) as ImageView
        private val ratingText: TextView = itemView.findView(R.id.ratingText) as TextView
        private val downloadProgress: DownloadProgressLayout =
            itemView.findView(R.id.downloadProgress) as DownloadProgressLayout
        private val playProgress: PlayProgressLayout = itemView.findView(R.id.playProgress) as PlayProgressLayout
        private val packIcon: ImageView = itemView.findView(R.id.packIcon) as ImageView
        private val actionsButton: ImageButton = itemView.findView(R.id.actionsButton) as ImageButton
        private val titleText: TextView = itemView.findView(R.id.title) as TextView
        private val coverFrame: FrameLayout = itemView.findView(R.id.coverFrame) as FrameLayout

        open fun bind(position: Int, product: Product) {
            // A plain click reports ITEM_CLICK. A long click and the actions button both report
            // ACTIONS_CLICK, each with the adapter's products list.
            bindNext(rootView.clicks()) {
                listener(product, products, ProductAction.ITEM_CLICK)
            }

            bindNext(rootView.longClicks()) {
                listener(product, products, ProductAction.ACTIONS_CLICK)
            }

            bindNext(actionsButton.clicks()) {
                listener(product, products, ProductAction.ACTIONS_CLICK)
            }

            picsLoader.loadToImageView(
                product.imageUrl,
                coverFrame.findViewById<ImageView>(ViewIds.coverImage),
                ImageStyle.COVER
            )

            titleText.text = product.name

            // In simplified grid mode, ratings, actions, pack icon and progress views are not
            // updated and keep whatever state they already have.
            if (!headerState.isGridSimplified()) {

                ratingIcon.setInvisible(headerState.hideRatings() || !product.isShowRatingIconAndText)
                ratingText.setInvisible(headerState.hideRatings() || !product.isShowRatingIconAndText)
                // A product with no rating gets null text.
                ratingText.text = product.rating?.let(Float::formatRating)
                actionsButton.setVisible(!headerState.hideActions() && product.isShowActionsButton)
                packIcon.setVisible(product.isShowPackIcon)

                // Holders are recycled, so non-audiobook products must clear the audiobook id, or
                // the progress views would keep the id of a product bound earlier.
                if (product.type == ProductType.AUDIOBOOK) {
                    playProgress.audiobookId = product.id
                    downloadProgress.audiobookId = product.id
                } else {
                    playProgress.audiobookId = null
                    downloadProgress.audiobookId = null
                }
            }
        }
    }

    /**
     * Common base type so onCreateViewHolder and onBindViewHolder can handle every row kind
     * through one type.
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The kind of interaction passed to the listener with the tapped product.
     */
    enum class ProductAction { ITEM_CLICK, ACTIONS_CLICK }

    /**
     * Each header is inserted at index 0, so the one checked last ends up first. With every flag
     * on, the order is Shelf, FreeInClub, Downloaded, Favourites, club toggle, club banner,
     * recently played label, then the products.
     */
    private fun addHeaderItems(list: List<Product>): MutableList<ListItem> {
        val newList = mutableListOf<ListItem>().also { it.addAll(list) }

        with(headerState) {
            if (showRecentlyPlayed()) {
                newList.add(0, RecentlyPlayedLabelItem())
            }
            if (showClubBanner()) {
                newList.add(0, ClubBannerItem())
            }
            if (showClubToggle()) {
                newList.add(0, ClubToggleHeader(clubVariantB()))
            }
            if (showFavourites()) {
                newList.add(0, BrowseHeaderItem(ItemArgs.FavouritesArgs))
            }
            if (showDownloaded()) {
                newList.add(0, BrowseHeaderItem(ItemArgs.DownloadedArgs))
            }
            if (showFreeInClub()) {
                newList.add(0, BrowseHeaderItem(ItemArgs.FreeInClubArgs))
            }
            if (showShelf()) {
                newList.add(0, BrowseHeaderItem(ItemArgs.ShelfArgs))
            }
            // The empty placeholder goes after the headers, and only when there are no products.
            if (showEmptyRecentlyPlayed() && list.isEmpty()) {
                newList.add(EmptyRecentlyPlayedItem())
            }
        }

        // The caller's list is copied before this point, so clearing products here does not empty
        // the source when the source is products itself.
        products.clear()
        products.addAll(list)

        return newList
    }

    companion object {
        /**
         * The view type ids returned by getItemViewType and matched in onCreateViewHolder. They
         * must stay distinct.
         */
        private const val TYPE_LIST_PRODUCT = 0
        private const val TYPE_GRID_PRODUCT = 1
        private const val TYPE_BROWSE_HEADER = 2
        private const val TYPE_RECENTLY_PLAYED_LABEL_HEADER = 3
        private const val TYPE_CLUB_TOGGLE_HEADER = 4
        private const val TYPE_CLUB_BANNER = 5
        private const val TYPE_EMPTY_RECENTLY_PLAYED = 6

    }
}
