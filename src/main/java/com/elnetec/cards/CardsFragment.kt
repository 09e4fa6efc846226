/*
 * Shows a list of products as swipeable cards in a ViewPager, with blurred copies of the current
 * and neighbouring product images as a backdrop. The presenter loads the products named in Args
 * and hands back a CardsData through setData. That object becomes the state shared by the paging,
 * navigation, menu and load-more code, and showProducts later appends pages to it. Page selection
 * drives the rest: it updates currentIndex and the title, reloads the backdrops, and asks for the
 * next page once the user is within two cards of the end. onViewCreated must run before setData,
 * because it creates the adapter that setData writes into.
 */
package com.elnetec.cards

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.bundle.hide
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.show
import com.elnetec.category.tabs.TabsPagerAdapter
import com.elnetec.data.memory.entity.Product
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseTrackedFragment
import com.elnetec.presentation.common.widget.viewpager.PageChangeListener
import com.elnetec.productcard.navigation.ProductCardFragment
import com.elnetec.i.a.toolbar.ViewMode
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import javax.inject.Inject

class CardsFragment : BaseTrackedFragment<CardsFragment.Args, ViewPager, CardsData, CardsView, CardsPresenter>(), CardsView, ProductCardFragment.ProductCardListener {
    override val layoutRes: Int = R.layout.fragment_cards

    /**
     * The presenter lives in this app-level holder rather than being built here, and initViews
     * attaches this fragment to it.
     */
    private val presenterHolder: CardsPresenterHolder = App.appComponent.cardsPresenterHolder()

    private lateinit var cardsAdapter: TabsPagerAdapter

    /**
     * Set only by setData. Until then the navigation, menu and load-more code do nothing, and
     * getData throws.
     */
    private var data: CardsData? = null

    @Inject lateinit var picsLoader : ImageLoader

    override fun createPresenter(): CardsPresenter = presenterHolder.presenter

    override fun createViewState(): LceViewState<CardsData, CardsView> = com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()

    override fun getData(): CardsData = data!!

    override fun initViews() {
        presenterHolder.attachView(this)
    }

    /**
     * Each ProductCardFragment attached as a child gets this fragment as its listener.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is ProductCardFragment) {
            childFragment.setListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_cards, menu)
    }

    /**
     * The more item opens the action dialog for the card at currentIndex.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.more -> {
                openCurrentProduct()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cardsAdapter = TabsPagerAdapter(childFragmentManager)
        contentView.setOffscreenPageLimit(1)

        contentView.setAdapter(cardsAdapter)

        // Scroll events fade between the backdrop images, and a settled selection reloads them and
        // updates the shared state.
        contentView.addOnPageChangeListener(object : PageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                updateBlurForScroll(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                handlePageSelected(position, false)
            }
        })
    }

    /**
     * Stores data first, because the page-selection handler reached below reads it.
     */
    override fun setData(data: CardsData) {
        debug { "setData [currentItemIndex ${data.currentIndex}]" }

        this.data = data

        // The third argument tells the adapter whether a further page exists.
        cardsAdapter.setTabModels(data.products.toCardTabModels(), data.selectedProductId, data.moreLink != null)
        // Moving the pager to the page it is already on reports no selection, so page 0 is handled
        // directly. Any other index reaches handlePageSelected through the listener.
        if (data.currentIndex == 0) {
            handlePageSelected(0, true)
        } else {
            contentView.setCurrentItem(data.currentIndex, false)
        }
    }

    /**
     * Appends a loaded page and is ignored when no data has been set. A null link ends paging,
     * because handlePageSelected then has nothing to request.
     */
    override fun showProducts(products: List<Product>, morePageLink: String?) {
        debug { "setMoreData" }

        data?.let {
            it.products.addAll(products)
            it.moreLink = morePageLink
            it.isLoadingMore = false

            cardsAdapter.appendTabModels(products.toCardTabModels(), it.moreLink != null)
        }
    }

    /**
     * Clears the in-flight flag without adding products, so the next selection near the end can
     * ask again.
     */
    override fun stopPageLoading() {
        data?.isLoadingMore = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Steps one card forward with animation and records a different click event for the button
     * than for other triggers. It stops at the last page and does nothing before data arrives.
     */
    override fun navigateNext(byButton : Boolean) {
        data?.let {
            if (byButton) {
                appTracker.clickRightMini()
            } else if (!byButton) {
                appTracker.clickRight()
            }
            val nextIndex = contentView.currentItem + 1
            if (nextIndex < cardsAdapter.count) {
                contentView.setCurrentItem(nextIndex, true)
            }
        }
    }

    override fun navigatePrevious(byButton : Boolean) {
        data?.let {
            if (byButton) {
                appTracker.clickLeftMini()
            } else if (!byButton) {
                appTracker.clickLeft()
            }

            // Stops at the first card.
            val previousIndex = contentView.currentItem - 1
            if (previousIndex >= 0) {
                contentView.setCurrentItem(previousIndex, true)
            }
        }
    }

    fun setDisplayMode(displayMode : ViewMode) {
    }

    /**
     * Each of these three shows one of the content, error and loading views and hides the other
     * two.
     */
    override fun animateContentViewIn() {
        debug { "animateContentViewIn" }

        errorView.hide()
        loadingView.hide()

        contentView.show()
    }

    override fun animateErrorViewIn() {
        debug { "animateErrorViewIn" }

        contentView.hide()
        loadingView.hide()
        errorView.show()
    }

    override fun animateLoadingViewIn() {
        debug { "animateLoadingViewIn" }

        contentView.hide()
        errorView.hide()
        loadingView.show()
    }


    /**
     * Forwards this screen's Args to the presenter and passes refresh through.
     */
    override fun loadData(refresh: Boolean) {
        debug { "loadData" }

        presenter.loadProducts(refresh, args.productIds, args.initialProductId, args.morePageLink)
    }

    /**
     * The pager has no pull-to-refresh indicator, so this only reloads the cards as a refresh.
     */
    override fun setRefreshing(refreshing: Boolean) {
        loadData(refreshing)
    }

    fun updateOutdatedTracks(outdatedTracksSet: Set<String>) {
    }

    /**
     * Relies on currentIndex, which handlePageSelected keeps equal to the selected page.
     */
    private fun openCurrentProduct() {
        data?.let {
            presenter.openProductDetails(it.products[it.currentIndex].id)
        }
    }

    /**
     * Resets the backdrop for a settled page. The side images are hidden, and the middle one is
     * fully opaque and shows the current product's image. The neighbours' images are preloaded
     * into the hidden side views so a later swipe can reveal them.
     */
    private fun updateBackgroundImages(data: CardsData, currentPosition: Int) {
        view?.findViewById<ImageView>(ViewIds.leftBackgroundBlur)?.hide()
        view?.findViewById<ImageView>(ViewIds.rightBackgroundBlur)?.hide()
        view?.findViewById<ImageView>(ViewIds.middleBackgroundBlur)?.apply {
            alpha = 1f
            picsLoader.loadToImageView(data.products[currentPosition].imageUrl, this, ImageStyle.BLURRED_BACKGROUND)

            val hasPreviousItem = currentPosition >= 1
            // The last index comes from the adapter's count, so no right image is loaded on the
            // last page.
            val hasNextItem = currentPosition < cardsAdapter.count - 1
            debug { "[hasItemOnLeft $hasPreviousItem] [hasItemOnRight $hasNextItem]" }

            if (hasPreviousItem) {
                val imgUrl = data.products[currentPosition - 1].imageUrl
                view?.findViewById<ImageView>(ViewIds.leftBackgroundBlur)?.let {
                    picsLoader.loadToImageView(imgUrl, it, ImageStyle.BLURRED_BACKGROUND)
                }

            }

            if (hasNextItem) {
                val imgUrl = data.products[currentPosition + 1].imageUrl
                view?.findViewById<ImageView>(ViewIds.rightBackgroundBlur)?.let {
                    picsLoader.loadToImageView(imgUrl, it, ImageStyle.BLURRED_BACKGROUND)
                }
            }
        }
    }

    /**
     * Cross-fades the backdrop while a swipe is in progress. An offset of 0 means the pager is at
     * rest on a page, so nothing changes.
     */
    private fun updateBlurForScroll(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

        val currentPosition = contentView.currentItem

        debug { "onBottomPageScrolled [position $position] [positionOffset $positionOffset] [positionOffsetPixels $positionOffsetPixels] [currentPosition $currentPosition]" }

        if (positionOffset > 0) {
            // ViewPager reports the left page of the pair in view. When that page is at or past
            // the current item, the user is dragging towards the next card.
            if (position >= currentPosition) {
                debug { "onBottomPageScrolled moving right [rightBackgroundBlur.alpha $positionOffset]" }

                view?.findViewById<ImageView>(ViewIds.leftBackgroundBlur)?.hide()
                view?.findViewById<ImageView>(ViewIds.rightBackgroundBlur)?.show()
                // For example, an offset of 0.3 gives the middle image alpha 0.7, so the right
                // image shows through more as the drag goes on.
                view?.findViewById<ImageView>(ViewIds.middleBackgroundBlur)?.alpha = 1 - positionOffset

            } else {
                debug { "onBottomPageScrolled moving left [leftBackgroundBlur.alpha $positionOffset]" }

                view?.findViewById<ImageView>(ViewIds.rightBackgroundBlur)?.hide()
                view?.findViewById<ImageView>(ViewIds.leftBackgroundBlur)?.show()
                // Dragging back from card 3, position is 2 and the offset falls from 1 towards 0.
                // At 0.3 the middle image has alpha 0.3 and the left image shows through.
                view?.findViewById<ImageView>(ViewIds.middleBackgroundBlur)?.alpha = positionOffset

            }
        }

    }

    /**
     * Runs for each settled page and for page 0 from setData, and ignores calls made before data
     * is set.
     */
    private fun handlePageSelected(position: Int, hideTitle: Boolean) {
        debug { "onBottomPageSelected [position $position]" }

        data?.let {
            it.currentIndex = position
            setTitle(it.products[position].name)

            updateBackgroundImages(it, position)

            // Two or fewer pages from the end counts as near the end: with 10 pages, selecting
            // index 8 or 9 asks for the next page.
            val anyMoreAvailable = position >= cardsAdapter.count - 2
            // isLoadingMore stops a second request while one is in flight. showProducts or
            // stopPageLoading clears it.
            if (!it.isLoadingMore && anyMoreAvailable) {
                it.moreLink?.let { link ->
                    it.isLoadingMore = true
                    presenter.loadPage(link)
                }
            }

            // Logs a card view and a swipe for every selection, including the initial one from
            // setData.
            appTracker.viewProductCard(getData().products[position].id)
            appTracker.swipeProductCard(position)
        }
    }

    /**
     * Screen arguments: the products to show, the card to start on, and the link to the page after
     * them.
     */
    data class Args(
        val productIds: List<String>,
        val initialProductId: String?,
        val morePageLink: String?
    ) : Parcelable {
        /**
         * The write order must match the read order in createFromParcel: the list, then the
         * initial id, then the link.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeStringList(productIds)
                writeString(initialProductId)
                writeString(morePageLink)
            }
        }

        override fun describeContents(): Int = 0

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<Args> =
                object : Parcelable.Creator<Args> {

                    override fun createFromParcel(source: Parcel): Args =
                        with(source) {
                            Args(
                                createStringArrayList(),
                                readString(),
                                readString()
                            )
                        }


                    override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Builds one pager model per product from its id and image URL.
     */
    private fun List<Product>.toCardTabModels() = map { CardTabModel(it.id, it.imageUrl) }
}
