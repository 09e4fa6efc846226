/*
 * Shows the reviews of one product, identified by Args.productId, as a paged list with
 * swipe-to-refresh and an empty-state view. Loading runs through the presenter: a swipe refresh
 * calls loadData, and the presenter delivers a ReviewsPresModel to setData. setData replaces the
 * adapter's content and sets up pagination, and later pages come back through showReviews or end
 * in stopPageLoading. The PresModel is the shared state: the pagination callbacks read linkNext
 * and isLoadingPage from it, and getData hands it to the retaining view state.
 */
package com.elnetec.app.review

import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.browse.items.EmptyListConfig
import com.elnetec.browse.items.EmptyListListener
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.data.memory.entity.ProductReview
import com.elnetec.lite.R
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setUpEmptyView
import com.elnetec.bundle.setUpPagination
import com.elnetec.bundle.setVisible
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState
import com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.paginate.Paginate
import kotlinx.android.parcel.Parcelize

class ReviewsFragment : BaseSwipeRefreshFragment<ReviewsFragment.Args, SwipeRefreshLayout, ReviewsPresModel, ProductReviewsView, ProductReviewsPresenter>(),
        ProductReviewsView, EmptyListListener {

    @Parcelize
    data class Args(val productId: String) : Parcelable

    /**
     * Resolved when the fragment is constructed; initViews injects from it and createPresenter
     * takes the presenter from it.
     */
    private val component = App.appComponent.reviewsScreen()

    /**
     * Set only by setData, and getData and the pagination callbacks read it, so they depend on
     * setData having run first.
     */
    private lateinit var presModel: ReviewsPresModel
    private lateinit var adapter: ReviewsAdapter

    /**
     * Kept so that each setData call hands the previous Paginate back to setUpPagination and
     * stores the returned one.
     */
    private var paginationListener: Paginate? = null

    override fun createViewState(): LceViewState<ReviewsPresModel, ProductReviewsView> {
        return RetainingLceViewState()
    }

    override val layoutRes: Int = R.layout.fragment_lce_recycler

    override fun getData(): ReviewsPresModel {
        return presModel
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): ProductReviewsPresenter {
        return component.getPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the rate item is never added.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reviews, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.rate -> {
                // The rate menu item and the empty view's action button both lead to writing a
                // review for this product.
                presenter.onWriteReviewClicked(args.productId)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Tells the presenter whether this is the first resume of this fragment instance; the flag
        // is cleared right after.
        presenter.hideLoadingIfNeeded(this, firstResume)
        firstResume = false
    }

    private var firstResume = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_reviews)
        // Passing this as the listener routes the empty view's button to onActionClick.
        val emptyListConfig = EmptyListConfig(R.string.empty_reviews_list,
                R.drawable.vic_thumbs_up_down,
                R.string.button_rate,
                this)
        requireView().findViewById<ConstraintLayout>(ViewIds.emptyViewRoot).setUpEmptyView(emptyListConfig)
        contentView.refreshes().bindNext {
            // true marks the load as coming from a swipe refresh.
            loadData(true)
        }
        // The review passed by the adapter is ignored, and an edit click only triggers
        // refreshReviews for the product.
        adapter = ReviewsAdapter(getRequiredActivity()) { _, eventType ->
            when (eventType) {
                ReviewsAdapter.ReviewAction.EDIT_REVIEW -> refreshReviews()
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            this.adapter = this@ReviewsFragment.adapter
            this.layoutManager = LinearLayoutManager(getRequiredActivity())
        }
    }

    override fun setData(data: ReviewsPresModel) {
        presModel = data
        showDataSet(data.items, data.userProductReview, data.averageRating, data.ratingCount)
        // Pagination is set up only after presModel is assigned, because its callbacks read it,
        // and more pages are reported only when a next link exists.
        paginationListener = setUpPagination(requireView().findViewById<RecyclerView>(ViewIds.recyclerView), paginationListener, data.linkNext != null, PaginationCallback())
    }

    inner class PaginationCallback : Paginate.Callbacks {
        // Requests the next page when a link to it is known
        override fun onLoadMore() {
            // Copied to a local because linkNext is a mutable property and cannot be smart-cast to
            // non-null.
            val adjLinkNext = presModel.linkNext
            if (adjLinkNext != null) {
                // This is set before the request, so isLoading blocks a second request until
                // showReviews or stopPageLoading clears it.
                presModel.isLoadingPage = true
                presenter.loadNextPage(adjLinkNext)
            }
        }

        // All pages are loaded once there is no link to a next page
        override fun hasLoadedAllItems(): Boolean {
            return presModel.linkNext == null
        }

        override fun isLoading(): Boolean {
            return presModel.isLoadingPage
        }
    }

    override fun showReviews(items: List<ProductReview>, linkNext: String?) {
        presModel.linkNext = linkNext
        presModel.isLoadingPage = false
        // Both lists are appended, because the adapter keeps its own copy made in replaceDataSet
        // while the PresModel list is what the retained state holds.
        presModel.items.addAll(items)
        adapter.addReviews(items)
    }

    override fun stopPageLoading() {
        // Clears the flag without adding items, so isLoading no longer blocks the next onLoadMore.
        presModel.isLoadingPage = false
    }

    private fun showDataSet(reviews: List<ProductReview>, userProductReview: ProductReview, averageRating: Float?, ratingCount: Int?) {
        // The empty view replaces the list only when there are no reviews and the user has neither
        // a review nor a rating, so an average rating alone does not keep the list visible.
        val showEmptyView = reviews.isEmpty() && !userProductReview.isReviewOrRatingPresent
        val emptyViewRoot = requireView().findViewById<ConstraintLayout>(ViewIds.emptyViewRoot)
        emptyViewRoot.setVisible(showEmptyView)
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        recyclerView.setVisible(!showEmptyView)
        adapter.replaceDataSet(reviews, userProductReview, averageRating, ratingCount)
    }

    override fun loadData(fromSwipeRefresh: Boolean) {
        presenter.loadReviews(fromSwipeRefresh, args.productId)
    }

    override fun onActionClick() {
        presenter.onWriteReviewClicked(args.productId)
    }

    private fun refreshReviews() {
        presenter.onReviewClicked(args.productId)
    }
}
