/*
 * A header tile that shows a title, an icon, a horizontal list of covers and a counter, and swaps
 * the icon for download progress or an error when a download state is reported. It takes its
 * injected fields and its presenter from one subcomponent. Attaching to the window builds the
 * adapter and asks the presenter to load data for the current args. The presenter answers through
 * the view callbacks: showLoading, setData, showContent and showDownloadState. Tapping the overlay
 * sends the args back to the presenter. The navigation methods hand each request to
 * FragmentNavigator.
 */
package com.elnetec.presentation.screen.yours.headeritem

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetec.App
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.info.DownloadState
import com.elnetec.h.g.image.ImageLoader
import com.elnetec.lite.R
import com.elnetec.presentation.screen.yours.headeritem.list.HeaderItemAdapter
import com.elnetec.presentation.base.BaseView
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.dialog.FragmentNavigator
import com.elnetec.presentation.screen.main.MenuSection
import com.elnetec.bundle.color
import com.elnetec.bundle.hide
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.makeInvisible
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_browse_header.view.*
import timber.log.Timber

class BrowseHeaderItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<BrowseHeaderItemView, BrowseHeaderItemPresModel, YoursHeaderItemPresenter>(context, attrs, defStyleAttr),
    BrowseHeaderItemView {

    @Inject
    lateinit var picsLoader: ImageLoader
    @Inject
    lateinit var dialogNavigator: DialogView
    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    /**
     * One component per layout, so the presenter and the injected fields both come from this
     * instance.
     */
    private val presenterComponent = App.appComponent.yoursHeadersScreen()
    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    /**
     * Setting args reloads only while attached. Before that, onAttachedToWindow does the first
     * load, so args can be set at any time.
     */
    var args: ItemArgs? = null
        set(value) {
            field = value
            if (isAttached) loadData(false)
        }

    /**
     * Null until the view is attached to the window, so setData before then skips the list update.
     */
    private var adapter: HeaderItemAdapter? = null

    override fun showContent() {
        loadingView.hide()
        counterLabel.show()
    }

    override fun showError(e: Throwable, showRetry: Boolean) {
        // Errors are not shown for this item.
    }

    override val layoutRes: Int get() = R.layout.item_browse_header

    override fun createPresenter() = presenterComponent.providePresenter()

    override fun onViewAttached() {
        presenterComponent.attachTo(this)
    }

    /**
     * A new adapter is made on every attach. picsLoader must be injected by then, or the lateinit
     * read throws.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter = HeaderItemAdapter(picsLoader)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        loadData(false)
    }

    /**
     * pullToRefresh is passed through as given, along with the args at the moment of the call,
     * which may be null.
     */
    override fun loadData(pullToRefresh: Boolean) {
        presenter.loadData(pullToRefresh, args)
    }

    override fun showLoading(pullToRefresh: Boolean) {
        counterLabel.hide()
        loadingView.show()
    }

    /**
     * The title string also serves as the overlay's accessibility description, so both stay in
     * step.
     */
    override fun setData(data: BrowseHeaderItemPresModel) {
        val string = context.getString(data.args.titleRes)
        titleLabel.text = string
        overlayView.contentDescription = string
        subscribeTo(overlayView.clicks()) {
            // Reads the args property at click time, not data.args, so a tap after args has
            // changed sends the newer value. A null args makes the tap do nothing.
            args?.also {
                presenter.dispatchAction(it)
            }
        }

        image.setImageResource(data.args.iconRes)

        // Only the map's values reach the adapter, in the map's iteration order. The keys are
        // dropped.
        adapter?.setItems(data.covers.values.toList())
        // With overrideCounter null and 3 covers, the label shows "3". With overrideCounter 0, or
        // with null and no covers, the label is empty, because only counts above zero are printed.
        val overrideCounter = data.overrideCounter ?: data.covers.size
        counterLabel?.text = if (overrideCounter > 0) overrideCounter.toString() else ""
        iconTextView?.text = data.iconText
        // Scrolls back to the first cover, so that new data does not open at the old scroll
        // offset.
        recyclerView?.scrollToPosition(0)
    }

    override fun openDownloads() {
        fragmentNavigator.openMyDownloads()
    }

    override fun openHome() {
        fragmentNavigator.goToMenuSection(MenuSection.HOME)
    }

    /**
     * Opens the product screen with a one-item list whose only id is also the selected one.
     */
    override fun openAudiobook(audiobookId: String) {
        fragmentNavigator.openProduct(listOf(audiobookId), audiobookId, null)
    }

    override fun openSubscription() {
        fragmentNavigator.openSubscription()
    }

    override fun showDownloadState(downloadProgress: DownloadProgress) {
        // Branch order matters. Missing space wins over any state. A RequirementsState shows the
        // error only when requirements are unmet and otherwise shows progress. A state that
        // matches no branch leaves the views unchanged.
        when {
            downloadProgress.isMissingSpace -> showFreeSpaceTooLow()
            downloadProgress.downloadState == DownloadState.Downloading ->
                showDownloadInProgress(downloadProgress)
            downloadProgress.downloadState is DownloadState.RequirementsState -> {
                val downloadState = downloadProgress.downloadState
                if (downloadState.hasUnmetRequirements) showDownloadRequirementsNotMet(downloadState)
                else showDownloadInProgress(downloadProgress)
            }
            downloadProgress.downloadState == DownloadState.Stopped ||
                downloadProgress.downloadState == DownloadState.Removing ||
                downloadProgress.downloadState == DownloadState.Completed ||
                downloadProgress.downloadState == null
            -> showDownloadIdle()
        }
    }

    override fun openFavourites() {
        fragmentNavigator.goToFavourites()
    }

    override fun openShelf() {
        fragmentNavigator.goToShelf()
    }

    override fun showLoginForShelf() {
        fragmentNavigator.goToShelfSignIn()
    }

    override fun showLoginForFavourites() {
        fragmentNavigator.goToFavouritesSignIn()
    }

    override fun openAttachments(audiobookId: String) {
        fragmentNavigator.openAttachments(audiobookId)
    }

    /**
     * One id for the overlay clicks, so each setData replaces the handler instead of adding one.
     */
    private fun <T> subscribeTo(observable: Observable<T>, onNext: (T) -> Unit) =
        bindFlowable(observable, onNext, subId = "overlay_clicks_sub_id")

    private fun showDownloadIdle() {
        // Timber.forest() lists the planted trees, so with none planted the log message is never
        // built.
        if (Timber.forest().size > 0) {
            Timber.v("showDownloadsIdleOrCompleted")
        }
        // The idle look: the icon is back, and the progress, error icon and subtitle are all
        // hidden.
        image.show()
        downloadPieProgress.hide()
        downloadErrorImage.hide()
        subtitleLabel.hide()
    }

    private fun showDownloadInProgress(downloadProgress: DownloadProgress) {
        if (Timber.forest().size > 0) {
            Timber.v("showDownloadsProgress [percent: ${downloadProgress.percent}]")
        }
        image.makeInvisible()
        downloadPieProgress.show()
        downloadErrorImage.hide()
        subtitleLabel.show()
        // The subtitle reads as the download label, a colon, then the progress description.
        val progressString = "${context.getString(R.string.download_progress_info)}: ${downloadProgress.description}"
        downloadPieProgress.progress = downloadProgress.percent
        // The colour is set back to the accent each time, because the error states turn the
        // subtitle red.
        subtitleLabel.setTextColor(context.color(R.color.themed_accent))
        subtitleLabel.text = progressString
    }

    private fun showDownloadRequirementsNotMet(downloadState: DownloadState.RequirementsState) {
        if (Timber.forest().size > 0) {
            Timber.v("showDownloadsReqsNotMet [downloadState: $downloadState]")
        }
        image.makeInvisible()
        downloadPieProgress.hide()
        downloadErrorImage.show()
        subtitleLabel.show()
        subtitleLabel.setTextColor(context.color(R.color.error_red))
        // The status text comes from the state itself, so each unmet requirement brings its own
        // message.
        subtitleLabel.text = context.getString(downloadState.statusTextResId)
    }

    private fun showFreeSpaceTooLow() {
        if (Timber.forest().size > 0) {
            Timber.v("showFreeSpaceMarginTooLow")
        }
        image.makeInvisible()
        downloadPieProgress.hide()
        downloadErrorImage.show()
        subtitleLabel.show()
        subtitleLabel.setTextColor(context.color(R.color.error_red))
        // The same look as the requirements error, but with a fixed not-enough-space message.
        subtitleLabel.text = context.getString(R.string.download_state_not_enough_space)
    }
}
