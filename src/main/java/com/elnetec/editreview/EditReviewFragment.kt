/*
 * Lets the user rate a product and write or edit a review with an author name. The presenter loads
 * the existing review into EditReviewPresModel, and setData stores it and prefills only the inputs
 * that are still empty. Changes to the rating, review text and author text each rerun
 * updatePublishButton. It decides from the inputs and the loaded state whether publishing is
 * allowed, then wires the button to presenter.submitReview. Pull-to-refresh reloads with
 * refreshing set to true.
 */
package com.elnetec.editreview

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnetec.App
import com.elnetec.lite.R.id as ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseSwipeRefreshFragment
import com.elnetec.presentation.common.widget.RatingView
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setVisible
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class EditReviewFragment : BaseSwipeRefreshFragment<EditReviewFragment.Args,
        SwipeRefreshLayout,
        EditReviewPresModel,
        com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<EditReviewPresModel>,
        ProductReviewPresenter>(),
        com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<EditReviewPresModel> {

    override val layoutRes = R.layout.fragment_edit_review

    override fun loadData(refreshing: Boolean) {
        presenter.loadUserReview(refreshing, args)
    }

    private fun updatePublishButton() {
        val review = requireView().findViewById<TextInputEditText>(ViewIds.reviewInput).text
        val author = requireView().findViewById<TextInputEditText>(ViewIds.authorInput).text
        val rating = requireView().findViewById<RatingView>(ViewIds.ratingView).rating
        val shouldContinue = rating ?: 0 > 0

        // Counts as an existing review only when the loaded state has both review text and an
        // author; before setData runs, state is null and this is false. Unlike
        // EditReviewPresModel.isComplete, a rating alone does not count here.
        val hasReview = !state?.initialReview.isNullOrEmpty() && !state?.initialAuthor.isNullOrEmpty()

        // A written review must be 1 to 500 characters long and carry a non-empty author, so 501
        // characters or a blank author fails.
        val fullReviewValid = !review.isNullOrEmpty()
                && review.length <= 500
                && !author.isNullOrEmpty()

        // Without an existing review, a rating alone may be published
        val inputValid = when (hasReview) {
            true -> fullReviewValid
            // For example, a new rating with an empty review passes, while review text without an
            // author does not.
            false -> review.isNullOrEmpty() || fullReviewValid
        }

        if (shouldContinue && inputValid) {
            requireView().findViewById<Button>(ViewIds.publishButton).isEnabled = true
            // Each passing update replaces the click listener, and the rating is read from the
            // view again when the button is clicked.
            requireView().findViewById<Button>(ViewIds.publishButton)
                    .setOnClickListener {
                        submitReview(
                                requireView().findViewById<RatingView>(ViewIds.ratingView).rating!!,
                                review?.toString(),
                                author?.toString()
                        )
                    }
        } else {
            requireView().findViewById<Button>(ViewIds.publishButton).isEnabled = false
        }
    }

    private fun submitReview(rating: Int, review: String?, author: String?) {
        presenter.submitReview(args.productId, rating, review, author)
    }

    private val component = App.appComponent.editReviewScreen()

    /**
     * Holds the last model given to setData; getData throws until setData has run once.
     */
    private var state: EditReviewPresModel? = null

    override fun setData(data: EditReviewPresModel) {
        // Skips the log call when no Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("setData")
        }
        state = data

        // The label says update when the loaded model already has a rating, or both review and
        // author; otherwise it says publish.
        requireView().findViewById<Button>(ViewIds.publishButton).setText(
                when {
                    data.isComplete() -> R.string.button_update_review
                    else -> R.string.button_publish_review
                }
        )

        // Only untouched fields are prefilled, so a reload does not overwrite edits. With typed
        // text Good and a loaded review Old, the field keeps Good.
        if (requireView().findViewById<RatingView>(ViewIds.ratingView).rating == null) {
            requireView().findViewById<RatingView>(ViewIds.ratingView).rating = data.initialRating
        }

        if (requireView().findViewById<TextInputEditText>(ViewIds.reviewInput).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.reviewInput).setText(data.initialReview)
        }

        if (requireView().findViewById<TextInputEditText>(ViewIds.authorInput).text.isNullOrEmpty()) {
            requireView().findViewById<TextInputEditText>(ViewIds.authorInput).setText(data.initialAuthor)
        }
    }

    override fun getData(): EditReviewPresModel {
        return state ?: throw NullPointerException()
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): ProductReviewPresenter {
        return component.presenter
    }

    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<EditReviewPresModel, com.hannesdorfmann.mosby3.mvp.lce.MvpLceView<EditReviewPresModel>> {
        // Keeps the loaded model in the saved view state, which is why EditReviewPresModel is
        // Parcelable.
        return com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.ParcelableDataLceViewState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.label_edit_review)

        contentView.refreshes()
                .bindNext {
                    loadData(true)
                }

        requireView().findViewById<RatingView>(ViewIds.ratingView)
                .ratingRelay
                .distinctUntilChanged()
                .bindNext {
                    updatePublishButton()
                }

        requireView().findViewById<TextInputEditText>(ViewIds.reviewInput)
                .textChanges()
                .bindNext {
                    if (Timber.forest().size > 0) {
                        Timber.v("review changed [input $it]")
                    }
                    // The author field shows only while review text exists, matching the rule that
                    // a rating alone needs no author.
                    requireView().findViewById<TextInputLayout>(ViewIds.authorInputWrapper).setVisible(it.isNotEmpty())
                    updatePublishButton()
                }

        requireView().findViewById<TextInputEditText>(ViewIds.authorInput)
                .textChanges()
                .bindNext {
                    updatePublishButton()
                }
    }

    @Parcelize
    data class Args(val productId: String): Parcelable

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
