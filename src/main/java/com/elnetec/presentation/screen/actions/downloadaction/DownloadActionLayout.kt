/*
 * Renders one download action for a single audiobook and routes its taps to the presenter. The
 * presenter comes from the component and is asked to load data when the view attaches, or when the
 * audiobook id changes while attached. It reports state back through showDownloadProgress, which
 * picks one of six show methods. Each show method sets the action's icon, title and subtitle and
 * rebinds the action click to the matching presenter call. It then either wires and reveals the
 * remove, pause and resume buttons or hides them. All handlers except the remove-in-progress one
 * pass audiobookId!!, so they need the id set by click time.
 */
package com.elnetec.presentation.screen.actions.downloadaction

import android.content.Context
import android.util.AttributeSet
import com.elnetec.App
import com.elnetec.download.info.DownloadProgress
import com.elnetec.download.info.DownloadState
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseCustomView
import com.elnetec.presentation.download.DownloadView
import com.elnetec.bundle.formatFileSize
import com.elnetec.bundle.hide
import com.elnetec.bundle.isAttached
import com.elnetec.bundle.setVisible
import com.elnetec.bundle.show
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.synthetic.main.view_download_action.view.*
import timber.log.Timber

class DownloadActionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<DownloadView, DownloadActionPresenter>(context, attrs, defStyleAttr), DownloadView {
    /**
     * Changing the id reloads at once only while attached; a detached view loads later from
     * onAttachedToWindow, so setting the id before attachment causes no extra load.
     */
    var audiobookId: String? = null
        set(value) {
            field = value
            if (this.isAttached) loadAudiobook()
        }

    /**
     * Fetched once per view instance at construction; bindViews injects through it and
     * createPresenter asks it for the presenter.
     */
    private val component: DownloadActionComponent = App.appComponent.actionsScreen()

    override fun bindViews() {
        component.inject(this)
    }

    override fun createPresenter() = component.presenter()

    override val layoutRes: Int get() = R.layout.view_download_action

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadAudiobook()
    }

    fun loadAudiobook() {
        presenter.loadData(audiobookId)
    }

    /**
     * Branches are tested in order, so a removal in progress wins over any download state.
     * Example: Downloading with isMissingSpace true shows the space error instead of the percent,
     * and Completed with isAllCompleted false offers to download the remaining size. A null
     * progress falls through to the last branch, because progress?.downloadState is then null.
     */
    override fun showDownloadProgress(progress: DownloadProgress?) {
        when {
            progress?.isAnyRemoving == true -> showRemoveInProgress(progress)
            // Equality with a non-null state proves progress is non-null, so the body can read it
            // without a safe call.
            progress?.downloadState == DownloadState.Stopped || progress?.downloadState == DownloadState.Downloading -> {
                if (progress.isMissingSpace) {
                    showMissingSpace(progress)
                } else {
                    showDownloadInProgress(progress)
                }
            }
            // A type check rather than equality: any RequirementsState instance lands here, and
            // the smart cast exposes hasUnmetRequirements and statusTextResId.
            progress?.downloadState is DownloadState.RequirementsState -> {
                if (progress.downloadState.hasUnmetRequirements) {
                    showRequirementsNotMet(progress, progress.downloadState.statusTextResId, progress.isAnyPaused)
                } else {
                    showDownloadInProgress(progress)
                }
            }
            progress?.downloadState == DownloadState.Completed -> {
                if (progress.isAllCompleted) {
                    showAllDownloaded(progress)
                } else {
                    showCanDownload(progress)
                }
            }
            progress?.downloadState == DownloadState.Removing -> {
                showRemoveInProgress(progress)
            }
            // Covers both a null progress and a progress with no state; both show the plain
            // download action with no size.
            progress?.downloadState == null -> {
                showCanDownload(null)
            }
        }
    }

    private fun showDownloadInProgress(progress: DownloadProgress) {
        // The condition keeps the message string from being built when no Timber tree is planted.
        if (Timber.forest().size > 0) Timber.v("showDownloadInProgress [percent: ${progress.percent}]")

        // The title reflects a partial pause: one paused item is enough to say paused.
        val titleResId = if (progress.isAnyPaused) R.string.download_action_download_paused
        else R.string.download_action_downloading

        actionView.progress = progress.percent
        actionView.titleText = context.getString(titleResId)
        actionView.titleTextColorResId = R.color.themed_accent
        actionView.subtitle1Text =
            "${context.getString(R.string.download_progress_info)}: ${progress.description}"

        // Tapping the action itself while downloading goes to the in-progress handler, separate
        // from the pause and resume buttons.
        actionView.clicks().bindNext {
            presenter.onDownloadInProgressClicked(audiobookId!!)
        }
        setupButtons(progress)
        show()
    }

    private fun showRequirementsNotMet(progress: DownloadProgress, messageResId: Int, paused: Boolean) {
        if (Timber.forest().size > 0) Timber.v("showDownloadsReqsNotMet")

        actionView.iconTintResId = R.color.error_red
        actionView.iconResId = R.drawable.vic_warning
        actionView.titleText = context.getString(R.string.download_action_error)
        actionView.titleTextColorResId = R.color.error_red
        actionView.subtitle1Text = context.getString(messageResId)

        actionView.clicks().bindNext {
            presenter.onDownloadReqsNotMetClicked(audiobookId!!)
        }
        setupButtons(progress)
        show()
    }

    private fun showMissingSpace(progress: DownloadProgress) {
        if (Timber.forest().size > 0) Timber.v("showMissingSpace")

        actionView.iconTintResId = R.color.error_red
        actionView.iconResId = R.drawable.vic_warning
        actionView.titleText = context.getString(R.string.download_action_error)
        actionView.titleTextColorResId = R.color.error_red
        actionView.subtitle1Text = context.getString(R.string.download_state_not_enough_space)

        // Missing space reuses the unmet-requirements click handler.
        actionView.clicks().bindNext {
            presenter.onDownloadReqsNotMetClicked(audiobookId!!)
        }
        setupButtons(progress)
        show()
    }

    private fun showRemoveInProgress(progress: DownloadProgress) {
        if (Timber.forest().size > 0) Timber.v("showRemoveInProgress [percent: ${progress.percent}]")

        // Unlike the error states, no tint or title color resource is set here; refreshIconTint
        // and refreshTitleTextColor decide them.
        actionView.iconResId = R.drawable.vic_delete
        actionView.refreshIconTint()
        actionView.titleText = context.getString(R.string.download_action_removing)
        actionView.refreshTitleTextColor()
        // Cleared so a subtitle from the previous state does not stay visible.
        actionView.subtitle1Text = ""

        actionView.clicks().bindNext {
            presenter.onRemoveInProgressClicked()
        }
        hideActionButtons()
        show()
    }

    private fun hideActionButtons() {
        removeButton.hide()
        pauseButton.hide()
        resumeButton.hide()
    }


    private fun showCanDownload(progress: DownloadProgress?) {
        if (Timber.forest().size > 0) Timber.v("showCanDownload")

        actionView.iconResId = R.drawable.vic_get_app
        actionView.refreshIconTint()
        actionView.titleText = context.getString(R.string.download_action_download)
        actionView.refreshTitleTextColor()
        // Null when progress or its remainingSize is null, leaving the subtitle without a size.
        actionView.subtitle1Text = progress?.remainingSize?.formatFileSize()

        actionView.clicks().bindNext {
            presenter.onDownloadClicked(audiobookId!!)
        }
        hideActionButtons()
        show()
    }

    private fun showAllDownloaded(progress: DownloadProgress) {
        if (Timber.forest().size > 0) Timber.v("showAllDownloaded")

        actionView.iconResId = R.drawable.vic_delete
        actionView.refreshIconTint()
        actionView.titleText = context.getString(R.string.download_action_remove)
        actionView.refreshTitleTextColor()
        actionView.subtitle1Text = progress.downloadedSizeInB.formatFileSize()

        actionView.clicks().bindNext {
            // The progress captured here is the one handed to the presenter until a later show
            // call rebinds the click.
            presenter.onRemoveClicked(audiobookId!!, progress)
        }
        hideActionButtons()
        show()
    }

    /**
     * Remove is always shown, while pause and resume use opposite conditions. Pause shows only
     * while nothing is paused, and resume only while something is.
     */
    private fun setupButtons(progress: DownloadProgress) {
        val paused = progress.isAnyPaused

        removeButton.clicks().bindNext {
            presenter.onRemoveClicked(audiobookId!!, progress)
        }
        pauseButton.clicks().bindNext {
            presenter.pauseDownloads(audiobookId!!)
        }
        resumeButton.clicks().bindNext {
            presenter.resumeDownloads(audiobookId!!)
        }

        removeButton.show()
        pauseButton.setVisible(!paused)
        resumeButton.setVisible(paused)
    }
}
