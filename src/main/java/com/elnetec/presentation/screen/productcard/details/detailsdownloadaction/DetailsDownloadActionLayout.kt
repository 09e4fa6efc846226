/*
 * Renders a single download button on a product details screen and keeps it in step with the
 * audiobook's download state. The view takes its presenter from the app-wide component, and args
 * carry the audiobook id, which goes to the presenter's loadData once the view is attached. The
 * presenter reports state through showDownloadProgress, which picks one of several show methods.
 * Each of these restyles the shared action view and rebinds its click to a different presenter
 * call.
 */
package com.elnetec.presentation.screen.productcard.details.detailsdownloadaction

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.bundle.isAttached
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.info.DownloadState
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.presentation.common.widget.DetailsActionView
import com.elnetec.presentation.common.widget.PieProgressView
import timber.log.Timber

class DetailsDownloadActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCustomView<DetailsDownloadActionView, DetailsDownloadActionPresenter>(context, attrs, defStyleAttr),
    DetailsDownloadActionView {
    override fun createPresenter(): DetailsDownloadActionPresenter = component.getPresenter()

    override val layoutRes: Int get() = R.layout.view_details_download_action


    /**
     * Built from the application component; createPresenter and bindViews both rely on it.
     */
    private val component: DetailsDownloadActionComponent = App.appComponent.detailsDownloadAction()

    /**
     * Setting args while attached reloads at once. Before attachment the load waits for
     * onAttachedToWindow, which runs it again on every attach.
     */
    var args: DetailsDownloadActionArgs? = null
        set(value) {
            field = value
            if (isAttached) {
                bindArgs()
            }
        }

    fun bindArgs() {
        // When args is null, a null id still goes to the presenter; the load is not skipped.
        presenter.loadData(args?.audiobookId)
    }

    override fun bindViews() {
        component.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Covers args that were assigned before the view reached a window.
        bindArgs()
    }

    override fun showDownloadProgress(downloadProgress: DownloadProgress?) {
        // Branch order matters because the first match wins. A removal in progress overrides every
        // download state. Missing space is checked before the plain Downloading branch, which
        // would otherwise show ordinary progress. A state that matches no branch leaves the button
        // as it was.
        when {
            downloadProgress == null -> showCanDownload(downloadProgress)
            downloadProgress.isAnyRemoving -> showRemoveInProgress(downloadProgress)

            downloadProgress.downloadState is DownloadState.Downloading && downloadProgress.isMissingSpace ->
                showMissingSpace(downloadProgress)

            // A requirements state shows a warning only when a requirement is unmet; otherwise it
            // shows the current percent.
            downloadProgress.downloadState is DownloadState.RequirementsState -> {
                downloadProgress.downloadState.also {
                    when {
                        it.hasUnmetRequirements -> showDownloadsReqsNotMet(it)
                        else -> showDownloadsProgress(downloadProgress)
                    }
                }
            }

            downloadProgress.downloadState is DownloadState.Downloading -> showDownloadsProgress(downloadProgress)

            // For a completed state, all items done offers removal, some done keeps showing
            // progress, and none done falls back to the download button.
            downloadProgress.downloadState is DownloadState.Completed -> when {
                downloadProgress.isAllCompleted -> showAllDownloaded(downloadProgress)
                downloadProgress.isAnyCompleted -> showDownloadsProgress(downloadProgress)
                else -> showCanDownload(downloadProgress)
            }

            downloadProgress.downloadState is DownloadState.Stopped -> showDownloadsProgress(downloadProgress)

            downloadProgress.downloadState is DownloadState.NotStarted || downloadProgress.downloadState == null ->
                showCanDownload(null)
        }
    }

    private fun showMissingSpace(downloadProgress: DownloadProgress) {
        // Skips building the log message when no Timber tree is planted.
        if (Timber.forest().size > 0) {
            Timber.v("showMissingSpace")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                iconResId = R.drawable.vic_warning
                iconTintResId = R.color.error_red
                contentDescriptionResId = R.string.accessibility_missing_space
            }
            .clicks()
            .next {
                // Like every click handler here, this expects args to be set by the time the
                // button can be tapped.
                presenter.onDownloadReqsNotMetClicked(args!!.audiobookId)
            }
    }

    private fun showDownloadsReqsNotMet(requirementsState: DownloadState.RequirementsState) {
        if (Timber.forest().size > 0) {
            Timber.v("showDownloadsReqsNotMet")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                iconResId = R.drawable.vic_warning
                iconTintResId = R.color.error_red
                // The accessibility text comes from the requirement state itself, so it changes
                // with that state.
                contentDescriptionResId = requirementsState.statusTextResId
            }
            .clicks()
            .next {
                presenter.onDownloadReqsNotMetClicked(args!!.audiobookId)
            }
    }

    private fun showCanDownload(downloadProgress: DownloadProgress?) {
        if (Timber.forest().size > 0) {
            Timber.v("showCanDownload")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                iconResId = R.drawable.vic_get_app
                contentDescriptionResId = R.string.accessibility_download
                // Clears any percent left over from an earlier progress render.
                hideProgress()
            }
            .clicks()
            .next {
                presenter.startDownload(args!!.audiobookId, args!!.detailsSource)
            }
    }

    private fun showDownloadsProgress(downloadProgress: DownloadProgress) {
        if (Timber.forest().size > 0) {
            Timber.v("showDownloadsProgress [percent: ${downloadProgress.percent}]")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                progress = downloadProgress.percent
                // The this@ qualifier is needed because inside apply a bare findViewById would
                // search only within the action view. The pie view is looked up on the whole
                // layout.
                this@DetailsDownloadActionLayout.findViewById<PieProgressView>(ViewIds.pieProgress)
                    .progress = downloadProgress.percent
            }
            .clicks()
            .next {
                presenter.onDownloadInProgressClicked(args!!.audiobookId)
            }
    }

    private fun showRemoveInProgress(downloadProgress: DownloadProgress) {
        if (Timber.forest().size > 0) {
            Timber.v("showRemoveInProgress")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                iconResId = R.drawable.vic_delete
                hideProgress()
            }
            .clicks()
            .next {
                // No audiobook id is passed here, unlike the other click handlers.
                presenter.onRemoveInProgressClicked()
            }
    }

    private fun showAllDownloaded(downloadProgress: DownloadProgress) {
        if (Timber.forest().size > 0) {
            Timber.v("showAllDownloaded")
        }
        findViewById<DetailsActionView>(ViewIds.detailsActionView)
            .apply {
                iconResId = R.drawable.vic_delete
                contentDescriptionResId = R.string.accessibility_remove_files
                hideProgress()
            }
            .clicks()
            .next {
                // The remove icon calls resumeDownload, which the presenter sends into its removal
                // flow and its remove tracking.
                presenter.resumeDownload(args!!.audiobookId, args!!.detailsSource, downloadProgress)
            }
    }

    /**
     * The initial ON_DARK is only stored. The setter, and with it the child view's mode, runs only
     * on a later assignment.
     */
    var displayMode = DisplayMode.ON_DARK
        set(value) {
            field = value
            findViewById<DetailsActionView>(ViewIds.detailsActionView)
                .displayMode = (
                    when (value) {
                        DisplayMode.AUTO -> DetailsActionView.DetailsDisplayMode.AUTO
                        DisplayMode.ON_LIGHT -> DetailsActionView.DetailsDisplayMode.ON_LIGHT
                        DisplayMode.ON_DARK -> DetailsActionView.DetailsDisplayMode.ON_DARK
                    }
                )
        }

    enum class DisplayMode {
        AUTO,
        ON_LIGHT,
        ON_DARK
    }
}
