/*
 * Small indicator view showing an audiobook's download status as a pie progress, an error icon, a
 * completed icon or nothing. Setting audiobookId, or attaching to a window, asks the presenter to
 * load data, and the presenter answers through showDownloadProgress. That method maps the state to
 * one of three show methods or hides everything. Each show method hides the other two indicators,
 * so only one is visible.
 */
package com.elnetec.presentation.common.base.productlist.downloadprogress

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.info.DownloadState
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.PieProgressView
import com.elnetec.presentation.download.DownloadView
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.bundle.hide
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.show
import timber.log.Timber

class DownloadProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCustomView<DownloadView, DownloadProgressPresenter>(context, attrs, defStyleAttr), DownloadView {

    private val component = App.appComponent.downloadProgressFactory()

    override val layoutRes: Int get() = R.layout.view_download_progress

    var audiobookId: String? = null
        set(value) {
            field = value
            // Skipped while detached; onAttachedToWindow then reloads with the latest id.
            if (isAttached) {
                refreshDownloadState()
            }
        }

    override fun bindViews() {
        component inject this
    }

    fun refreshDownloadState() {
        // A null id is passed through as it is; the presenter decides how to handle it.
        presenter.loadData(audiobookId)
    }

    override fun createPresenter(): DownloadProgressPresenter = component.presenter

    /**
     * The first matching branch wins. A non-null state implies a non-null progress, so the
     * progress!! calls cannot throw. A state that matches no branch leaves the views unchanged.
     */
    override fun showDownloadProgress(progress: DownloadProgress?): Unit = with(progress?.downloadState) {
        when {
            this == DownloadState.Downloading -> with(progress!!) {
                when {
                    // A download that is short on space shows the error icon, not the pie.
                    isMissingSpace -> showRequirementsNotMet(this)
                    else -> showProgress(this)
                }
            }
            // This is a type check, not an equality check, so any RequirementsState lands here;
            // unmet requirements show the error icon.
            this is DownloadState.RequirementsState -> with(progress!!) {
                when {
                    (downloadState as DownloadState.RequirementsState).hasUnmetRequirements -> showRequirementsNotMet(this)
                    else -> showProgress(this)
                }
            }
            this == DownloadState.Completed -> with(progress!!) {
                when {
                    // Example: a Completed state with isAnyPaused true shows the pie at its
                    // percent rather than the completed icon.
                    isAnyPaused -> showProgress(this)
                    else -> showCompleted(this)
                }
            }
            this == DownloadState.Stopped -> showProgress(progress!!)
            this == DownloadState.Removing -> hideAllIndicators()
            // A null progress or a null state clears every indicator.
            this == null -> hideAllIndicators()
        }
    }

    private fun hideAllIndicators() {
        findViewById<PieProgressView>(ViewIds.pieProgress).apply { hide() }
        findViewById<ImageView>(ViewIds.iconError).apply { hide() }
        findViewById<ImageView>(ViewIds.iconCompleted).apply { hide() }
    }

    private fun showCompleted(downloadProgress: DownloadProgress): Unit = with(downloadProgress) {
        // The tree count check skips building the log message when no Timber trees are planted.
        if (Timber.forest().size > 0) Timber.v("showDownloadsIdleOrCompleted")
        findViewById<PieProgressView>(ViewIds.pieProgress).apply { hide() }
        findViewById<ImageView>(ViewIds.iconError).apply { hide() }
        findViewById<ImageView>(ViewIds.iconCompleted).apply { show() }
    }

    private fun showRequirementsNotMet(downloadProgress: DownloadProgress): Unit = with(downloadProgress) {
        if (Timber.forest().size > 0) Timber.v("showDownloadsReqsNotMet")

        findViewById<PieProgressView>(ViewIds.pieProgress).apply { hide() }
        findViewById<ImageView>(ViewIds.iconCompleted).apply { hide() }
        findViewById<ImageView>(ViewIds.iconError).apply { show() }
    }

    private fun showProgress(downloadProgress: DownloadProgress): Unit = with(downloadProgress) {
        if (Timber.forest().size > 0) Timber.v("showDownloadsProgress [percent: $percent]")

        // Sets the percent first, then hides the other icons and shows the pie.
        findViewById<PieProgressView>(ViewIds.pieProgress)
            .apply { progress = percent }

        findViewById<ImageView>(ViewIds.iconError).apply { hide() }
        findViewById<ImageView>(ViewIds.iconCompleted).apply { hide() }
        findViewById<PieProgressView>(ViewIds.pieProgress).apply { show() }
    }

    override fun onAttachedToWindow() {
        if (Timber.forest().size > 0) Timber.v("onAttachedToWindow [audiobookId: $audiobookId]")

        super.onAttachedToWindow()

        // Reloads on every attach, which picks up an id assigned while the view was detached.
        refreshDownloadState()
    }
}
