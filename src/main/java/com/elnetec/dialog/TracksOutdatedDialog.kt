/*
 * Warns that an audiobook's tracks are outdated and lets the user choose what to do with its
 * downloads. The Args flag decides both the message text and the label of the positive button. A
 * footer shows the overall progress as hours and minutes. The positive button passes the id to
 * updateOutdatedMedia, and the keep button passes it to handleOutdatedMedia. The dialog cannot be
 * cancelled, so the user has to pick one of the two.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.afollestad.materialdialogs.MaterialDialog
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.di.media.MediaOutdateHandler
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.formatHoursMinutes
import com.elnetec.bundle.reqActivity as getRequiredActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

class TracksOutdatedDialog : BaseDialogFragment<TracksOutdatedDialog.Args>() {

  @Inject lateinit var mediaUpdateManager: MediaOutdateHandler

  @Parcelize
  data class Args(
      val audiobookId: String,
      val audiobookName: String,
      val notDownloadedOrProgressOnStream: Boolean,
      val overallProgressInMs: Int
  ) : Parcelable

  companion object {

    private val TAG = TracksOutdatedDialog::class.java.simpleName

    fun getTag(): String {
      return TAG
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    App.appComponent.injectTracksOutdatedDialog(this)

    val downloadingNotCompleted = argument.notDownloadedOrProgressOnStream

    // The message and the progress footer are separated by one blank line.
    val content = buildMessage(
        downloadingNotCompleted,
        argument.audiobookName
    ) + "\n\n" + formatProgressFooter(argument.overallProgressInMs)
    val positiveButton = buildPositiveLabel(downloadingNotCompleted)

    val dialog = MaterialDialog(getRequiredActivity()).apply {
      title(R.string.dialog_tracks_outdated_title)
      message(text = content)
      positiveButton(text = positiveButton) { removeDownloads() }
      neutralButton(R.string.dialog_keep) { keepDownloads() }
      // Cancelling is turned off both on the MaterialDialog and on the fragment below, so back
      // presses and outside taps cannot close it without a choice.
      cancelable(false)
    }
    isCancelable = false
    return dialog
  }

  private fun formatProgressFooter(overallProgressInMs: Int): String {
    // The progress arrives in milliseconds and is passed with the MILLISECONDS unit to be
    // formatted.
    val volumeLength = overallProgressInMs.toLong().formatHoursMinutes(
        getRequiredActivity(),
        TimeUnit.MILLISECONDS
    )
    // The formatted length fills the footer string's placeholder using the default locale.
    return String.format(
        getString(R.string.dialog_tracks_outdated_progress_footer),
        volumeLength
    )
  }

  private fun buildMessage(downloadingNotCompleted: Boolean, audiobookName: String) =
      if (downloadingNotCompleted) {
        String.format(
            getString(R.string.dialog_tracks_outdated_and_files_not_downloaded_or_progress_on_stream_with_name_content),
            audiobookName
        )
      } else {
        String.format(
            getString(R.string.dialog_tracks_outdated_and_files_downloaded_with_name_content),
            audiobookName
        )
      }

  private fun buildPositiveLabel(downloadingNotCompleted: Boolean) =
      if (downloadingNotCompleted) {
        getString(R.string.dialog_reset_progress)
      } else {
        getString(R.string.dialog_remove_files)
      }

  private fun keepDownloads() {
    mediaUpdateManager.handleOutdatedMedia(argument.audiobookId)
  }

  private fun removeDownloads() {
    mediaUpdateManager.updateOutdatedMedia(argument.audiobookId)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
