/*
 * Bottom-sheet dialog that loads one product by id and offers favourite, share and Instagram story
 * actions for it. Both its presenter and its wiring come from the app component's actions
 * contract: initViews hands the dialog over, and createPresenter takes the presenter from the
 * contract. loadData asks the presenter for the product. setData then stores the resulting
 * ActionsData and redraws the cover, texts and action visibility. Click handlers read the stored
 * data and do nothing until it has arrived. A Mosby retaining view state holds the last data for
 * the view.
 */
package com.elnetec.i.b.actions

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnetec.App
import com.elnetec.lite.R.id as ViewIds
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.hide
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.setVisibleWithText
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.h.g.image.ImageStyle
import com.elnetec.h.g.instagram.InstaStorySharer
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseArgsFragment
import com.elnetec.presentation.common.widget.ActionView
import com.elnetec.ui.common.navigation.host.model.ScreenTarget
import com.elnetec.presentation.screen.actions.downloadaction.DownloadActionLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

class ActionsDialog :
    BaseArgsFragment<ActionsDialog.Args, View, ActionsData, ProductDetailView, ProductDetailPresenter>(), ProductDetailView {

    @Parcelize
    data class Args(val productId: String, val shareSource: ScreenTarget) : Parcelable

    /**
     * Stays null until setData runs; getData's !! throws if it is called before then.
     */
    private var actionData: ActionsData? = null
    /**
     * Resolved when the fragment object is constructed, so the app component must already exist at
     * that point.
     */
    private val actionsProvider =
        App.appComponent.actionsContract()

    override val layoutRes: Int = R.layout.dialog_actions

    override fun initViews() {
        actionsProvider.attachDialog(this)
    }

    override fun createPresenter(): ProductDetailPresenter {
        return actionsProvider.getRouter()
    }

    override fun createViewState(): com.hannesdorfmann.mosby3.mvp.viewstate.lce.LceViewState<ActionsData, ProductDetailView> {
        return com.hannesdorfmann.mosby3.mvp.viewstate.lce.data.RetainingLceViewState()
    }

    override fun getData(): ActionsData {
        return actionData!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Shows the content in a bottom sheet styled with the app's bottom-sheet theme, not in a
        // plain dialog.
        return BottomSheetDialog(getRequiredActivity(), R.style.AppTheme_BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = view.findViewById<ConstraintLayout>(ViewIds.root)
        root.isClickable = false

        // The favourite and unfavourite actions exclude each other; setData shows exactly one of
        // them, based on isFavourite.
        view.findViewById<ActionView>(ViewIds.favouriteActionView)
            .clicks()
            .bindNext {
                addFavourite()
            }

        view.findViewById<ActionView>(ViewIds.unfavouriteActionView)
            .clicks()
            .bindNext {
                removeFavourite()
            }

        view.findViewById<ActionView>(ViewIds.shareActionView)
            .clicks()
            .bindNext { openDeeplinkAction() }

        view.findViewById<ActionView>(ViewIds.shareToInstagramStoryActionView)
            .clicks()
            .bindNext { shareLink() }
    }

    private fun addFavourite() {
        val realData = actionData
        if (realData != null) {
            presenter.addFavourite(realData.product)
        }
    }

    private fun removeFavourite() {
        val realData = actionData
        if (realData != null) {
            presenter.toggleFavourite(realData.product)
        }
    }

    private fun openDeeplinkAction() {
        val realData = actionData
        if (realData != null) {
            // The share action is visible only when isShareVisible is set, and ActionsStateBuilder
            // sets that only for a non-blank deeplink, which is what the !! relies on.
            presenter.shareLink(realData.product.deeplink!!, realData.product.name, args.shareSource)
        }
    }

    private fun shareLink() {
        val realData = actionData
        if (realData != null) {
            // Sends the deeplink, the share source and the cover image URL, followed by the splash
            // gradient end colour and then the start colour, in that order.
            presenter.shareInstaStory(
                realData.product.deeplink!!,
                args.shareSource,
                realData.product.imageUrl,
                getString(R.color.themed_splash_gradient_end),
                getString(R.color.themed_splash_gradient_start)
            )
        }
    }

    override fun showContent() {
        // Hides the loading view before the base class switches to the content state.
        loadingView.hide()
        super.showContent()
    }

    override fun setData(data: ActionsData) {
        actionData = data
        val root = requireView()
        // picsLoader is a lateinit injected field, so injection must finish before data arrives or
        // this access throws.
        root.findViewById<ImageView>(ViewIds.coverImage)
            .apply {
                picsLoader.loadToImageView(data.product.imageUrl, this, ImageStyle.COVER)
            }

        root.findViewById<TextView>(ViewIds.authors)
            .apply {
                setVisibleWithText(data.product.description)
            }

        root.findViewById<TextView>(ViewIds.title)
            .apply {
                text = data.product.name
            }

        root.findViewById<TextView>(ViewIds.ratingText)
            .apply {
                text = data.product.ratingLabel
                // The rating text and rating icon share isRatingVisible, so they always appear or
                // disappear together.
                setVisible(data.isRatingVisible)
            }

        root.findViewById<ImageView>(ViewIds.ratingIcon)
            .apply {
                setVisible(data.isRatingVisible)
            }

        root.findViewById<ActionView>(ViewIds.favouriteActionView)
            .apply {
                setVisible(!data.isFavourite)
            }

        root.findViewById<ActionView>(ViewIds.unfavouriteActionView)
            .apply {
                setVisible(data.isFavourite)
            }

        root.findViewById<ActionView>(ViewIds.shareActionView)
            .apply {
                setVisible(data.isShareVisible)
            }

        root.findViewById<ActionView>(ViewIds.shareToInstagramStoryActionView)
            .apply {
                setVisible(data.isInstagramVisible)
            }

        root.findViewById<DownloadActionLayout>(ViewIds.downloadActionLayout)
            .apply {
                // Downloadable products pass their id to the download layout; for any other
                // product the id is cleared and the layout is hidden.
                if (data.isDownloadable) {
                    audiobookId = data.product.id
                } else {
                    audiobookId = null
                    hide()
                }
            }
    }

    override fun loadData(pullToRefresh: Boolean) {
        // Reloads the product, which rebuilds the visibility flags.
        presenter.loadProduct(pullToRefresh, args.productId)
    }

    /**
     * The cover image in setData is loaded through this loader.
     */
    @Inject
    lateinit var picsLoader: ImageLoader

    @Inject
    lateinit var shareManager: InstaStorySharer

    @Inject
    lateinit var analytics: SessionSettings

    companion object {

        /**
         * Simple name of the class, usable as a fragment tag.
         */
        val TAG = ActionsDialog::class.java.simpleName
    }
}
