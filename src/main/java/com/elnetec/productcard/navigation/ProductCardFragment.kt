/*
 * Shows one product card in a sequence of cards, built from the Args parcel and then from the
 * ProductCardViewModel the presenter delivers through setData. Until data arrives, the cover comes
 * from args. After that, setData binds the cover, the primary button label and the details layout.
 * Arrow, header and button taps go to a ProductCardListener for navigation, or to the presenter
 * for the primary button. For middle cards, a scroll listener fades a sticky header in and out.
 * When scrolling stops, a separate hook reports the description and reviews sections, using two
 * flags on the view model so each is reported once.
 */
package com.elnetec.productcard.navigation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.bundle.dp2px as dimenPx
import com.elnetec.bundle.fadeIn
import com.elnetec.bundle.fadeOut
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.isVisibleAtHalfDisplayHeight
import com.elnetec.bundle.setOnScrollStopped
import com.elnetec.bundle.setVisible
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.lite.R
import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.presentation.common.base.productlist.playprogress.PlayProgressLayout
import com.elnetec.presentation.base.BaseTrackedFragment
import com.elnetec.presentation.screen.productcard.details.DetailsLayout
import com.elnetec.presentation.screen.productcard.details.DetailsPresModel
import com.elnetec.source.notification.type.TrackingContext
import com.elnetec.ui.dialog.DialogView
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.parcel.Parcelize
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ProductCardFragment : BaseTrackedFragment<
        ProductCardFragment.Args,
        LinearLayout,
        ProductCardViewModel,
        ProductCardView,
        ProductCardPresenter>(),
    ProductCardView {

    override val layoutRes: Int = R.layout.fragment_card

    /**
     * Filled by component.inject in initViews, so it must not be touched before initViews runs.
     */
    @Inject
    lateinit var picsLoader: ImageLoader
    @Inject lateinit var navigator: DialogView

    /**
     * fromHeader is true for taps on the header cover or text and false for taps on the arrow
     * boxes.
     */
    interface ProductCardListener {
        fun navigatePrevious(fromHeader: Boolean)
        fun navigateNext(fromHeader: Boolean)
    }

    /**
     * Stays null until setData, so click and scroll handlers guard with ?.let and quietly do
     * nothing before data is loaded.
     */
    private var productData: ProductCardViewModel? = null

    @Parcelize
    data class Args(
        val productId: String,
        val isInitialCard: Boolean,
        val isFirstCard: Boolean,
        val isLastCard: Boolean,
        val coverImgUrl: String?,
        val prevCoverImgUrl: String?,
        val nextCoverImgUrl: String?
    ) : Parcelable {
        /**
         * True only when both flags are false. A single card that is both first and last is
         * therefore not a middle card and gets no sticky header.
         */
        val isMiddleCard by lazy { !isFirstCard && !isLastCard }
    }

    /**
     * Throws if called before setData has stored the data.
     */
    override fun getData(): ProductCardViewModel = productData!!

    /**
     * Resolved when the fragment is constructed; initViews injects through it and createPresenter
     * takes the presenter from it.
     */
    private val component: ProductCardComponent
            = App.appComponent.productCardScreen()

    /**
     * Set from outside through setListener; while it is null, navigation taps are dropped.
     */
    private var listener: ProductCardListener? = null

    /**
     * Kept so that onDestroyView can unregister the same listener instance.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): ProductCardPresenter = component.getPresenter()

    override fun createViewState(): LceViewState<ProductCardViewModel, ProductCardView> = RetainingLceViewState()

    override fun onResume() {
        super.onResume()
        // Shows the cover from args only when no data is bound yet, so a cover loaded by setData
        // is not overwritten on later resumes.
        if (productData == null) args.coverImgUrl?.let { loadCover(it) }
        // Runs on every resume. A null neighbour URL hides that side's header arrow, text and
        // cover.
        bindPreviousHeader(args.prevCoverImgUrl)
        bindNextHeader(args.nextCoverImgUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arrow boxes and next-header taps are debounced by 500 ms, so a burst of taps causes one
        // navigation, emitted 500 ms after the last tap.
        bindNext(view.findViewById<Button>(ViewIds.primaryButton).clicks()) { playProduct() }
        bindNext(view.findViewById<LinearLayout>(ViewIds.previousArrowBox).clicks().debounce(500, TimeUnit.MILLISECONDS)) { moveToPrevious(false) }
        bindNext(view.findViewById<LinearLayout>(ViewIds.nextArrowBox).clicks().debounce(500, TimeUnit.MILLISECONDS)) { moveToNext(false) }
        bindNext(view.findViewById<ImageView>(ViewIds.headerPreviousCover).clicks()) { moveToPrevious(true) }
        bindNext(view.findViewById<TextView>(ViewIds.headerPreviousText).clicks()) { moveToPrevious(true) }
        bindNext(view.findViewById<ImageView>(ViewIds.headerNextCover).clicks().debounce(500, TimeUnit.MILLISECONDS)) { moveToNext(true) }
        bindNext(view.findViewById<TextView>(ViewIds.headerNextText).clicks().debounce(500, TimeUnit.MILLISECONDS)) { moveToNext(true) }
        (view.findViewById<LinearLayout>(ViewIds.previousArrowBox)).setVisible(!args.isFirstCard)
        (view.findViewById<LinearLayout>(ViewIds.nextArrowBox)).setVisible(!args.isLastCard)
        observeScrollForHeader()
        setupStickyHeader()
        // The progress layout is keyed by the product id from args, whatever the product type.
        view.findViewById<PlayProgressLayout>(ViewIds.playProgressLayout).audiobookId = args.productId
    }

    override fun setData(data: ProductCardViewModel) {
        // Timber.forest() lists the planted trees; when it is empty, the log string is never
        // built.
        if (Timber.forest().size > 0) {
            Timber.v("setData [productId ${data.product.id}")
        }
        // Stored before binding so that playProduct, getData and the scroll tracking see the new
        // data.
        productData = data

        loadCover(data.imageUrl)
        bindPrimaryButton(data)
        showDetails(data.detailsPresModel)
    }

    private fun moveToNext(fromHeader: Boolean) {
        listener?.navigateNext(fromHeader)
    }

    private fun moveToPrevious(fromHeader: Boolean) {
        listener?.navigatePrevious(fromHeader)
    }

    private fun playProduct() {
        // Passes the bound product and its isLastCard flag to the presenter; a tap before data
        // arrives does nothing.
        productData?.let { presenter.onFavouriteClicked(it.product, it.isLastCard) }
    }

    private fun loadCover(url: String) {
        picsLoader.loadToImageView(url, requireView().findViewById(ViewIds.coverImage), ImageStyle.COVER)
    }

    private fun showDetails(presModel: DetailsPresModel) {
        requireView().findViewById<DetailsLayout>(ViewIds.productDetails).presModel = presModel
    }

    private fun bindNextHeader(url: String?) {
        url?.let {
            view?.findViewById<ImageView>(ViewIds.headerNextCover)?.let { cover ->
                picsLoader.loadToImageView(it, cover, ImageStyle.COVER)
            }
        }
        view?.findViewById<ImageView>(ViewIds.headerNextArrow)?.setVisible(url != null)
        view?.findViewById<TextView>(ViewIds.headerNextText)?.setVisible(url != null)
        view?.findViewById<ImageView>(ViewIds.headerNextCover)?.setVisible(url != null)
    }

    private fun bindPreviousHeader(url: String?) {
        url?.let {
            view?.findViewById<ImageView>(ViewIds.headerPreviousCover)?.let { cover ->
                picsLoader.loadToImageView(it, cover, ImageStyle.COVER)
            }
        }
        view?.findViewById<ImageView>(ViewIds.headerPreviousArrow)?.setVisible(url != null)
        view?.findViewById<TextView>(ViewIds.headerPreviousText)?.setVisible(url != null)
        view?.findViewById<ImageView>(ViewIds.headerPreviousCover)?.setVisible(url != null)
    }

    private fun bindPrimaryButton(data: ProductCardViewModel) {
        // The when is used as an expression without else, so adding a ProductType entry fails to
        // compile until a label is chosen here.
        requireView().findViewById<Button>(ViewIds.primaryButton).text = getString(when(data.product.type) {
            ProductType.AUDIOBOOK -> R.string.button_listen
            ProductType.PODCAST, ProductType.CYCLE -> R.string.button_view_items
        })
    }

    // Reports the description and the reviews section once each when scrolled into view
    private fun setupStickyHeader() {
        // The flags live on productData, so reporting lasts as long as that object and nothing is
        // reported before setData.
        requireView().findViewById<NestedScrollView>(ViewIds.rootScrollView).setOnScrollStopped {
            productData?.let {
                if (!it.isDescriptionTracked) {
                    // A missing view counts as not visible, so the flag stays false and the check
                    // repeats on the next scroll stop.
                    val visibleAtHalfHeight = view?.findViewById<HtmlTextView>(ViewIds.description)?.isVisibleAtHalfDisplayHeight(getRequiredActivity()) ?: false
                    if (visibleAtHalfHeight) {
                        if (Timber.forest().size > 0) {
                            Timber.v("isScrollToDescriptionAlreadyTracked visibleAtHalfHeight $visibleAtHalfHeight")
                        }
                        appTracker.scrollDescription(TrackingContext.PRODUCT_CARD)
                        // Setting the flag right after reporting is what limits this event to one
                        // report per view model.
                        it.isDescriptionTracked = true
                    }
                }
                if(!it.isRatingsTracked) {
                    val visibleAtHalfHeight = view?.findViewById<LinearLayout>(ViewIds.reviewsListRoot)?.isVisibleAtHalfDisplayHeight(getRequiredActivity()) ?: false
                    if (Timber.forest().size > 0) {
                        Timber.v("isScrollToRatingsAlreadyTracked visibleAtHalfHeight $visibleAtHalfHeight")
                    }
                    if(visibleAtHalfHeight) {
                        appTracker.scrollRatings(TrackingContext.PRODUCT_CARD)
                        it.isRatingsTracked = true
                    }
                }
            }
        }
    }

    /**
     * Only middle cards get the sticky header; first and last cards return before any listener is
     * registered.
     */
    private fun observeScrollForHeader() {
        if (!args.isMiddleCard) {
            return
        }
        requireView().findViewById<NestedScrollView>(ViewIds.rootScrollView).apply {
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // The observer can fire while the fragment is detached, and the lookups below need
                // an attached fragment.
                if(activity == null || !isAdded) {
                    return@OnScrollChangedListener
                }

                // A missing scroll view yields 0, which takes the fade-out branch.
                val scrollY = view?.findViewById<NestedScrollView>(ViewIds.rootScrollView)?.scrollY ?: 0
                if (Timber.forest().size > 0) {
                    Timber.v("[productId ${args.productId}] [scrollY $scrollY]")
                }
                // The threshold is the card_header_cover_and_button_width dimension converted to
                // pixels: beyond it the header fades in, at or below it the header fades out.
                if (scrollY > dimenPx(R.dimen.card_header_cover_and_button_width)) {
                    view?.findViewById<ConstraintLayout>(ViewIds.stickyHeader)?.let {
                        // Checking the current visibility keeps the fade from restarting on every
                        // scroll event.
                        if (it.visibility == View.GONE) {
                            it.fadeIn()
                        }
                    }
                } else {
                    view?.findViewById<ConstraintLayout>(ViewIds.stickyHeader)?.let {
                        if (it.visibility == View.VISIBLE) {
                            it.fadeOut()
                        }
                    }
                }
            }
            scrollChangedListener = scrollListener
            // Registered on the scroll view's ViewTreeObserver, which reports scroll changes from
            // the whole view tree.
            viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
    }

    override fun showShowcase() {
        // Inside with, showShowcase() resolves to the DetailsLayout member, so this delegates to
        // the layout instead of calling itself.
        with(requireView().findViewById<DetailsLayout>(ViewIds.productDetails)) {
            showShowcase()
        }
    }

    fun setListener(listener: ProductCardListener) {
        this.listener = listener
    }

    override fun loadData(fromPlayer: Boolean) {
        // isInitialCard comes from args, while the isLastCard flag used by playProduct comes from
        // the delivered view model.
        presenter.loadProduct(fromPlayer, args.productId, args.isInitialCard)
    }

    override fun onDestroyView() {
        // Removes the stored listener through the activity decor view's observer, then drops the
        // reference before the view is torn down.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }
}
