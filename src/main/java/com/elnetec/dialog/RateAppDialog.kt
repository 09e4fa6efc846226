/*
 * Asks the user to rate the app with stars plus ask-later and never buttons, and records the
 * outcome in player settings and the tracker. A nonzero value from the base class's rating relay
 * ends the dialog: 4 or 5 stars opens the store listing, lower ratings open the feedback dialog.
 * The choiceHandled flag is set by every handled exit so that the dismiss listener counts only an
 * otherwise unhandled close, such as a cancel, as ask later.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.os.Bundle
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.analytics.AppTracker
import com.elnetec.navigation.IntentFactory
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import com.elnetec.ui.dialog.DialogView
import com.elnetec.i.a.h.rating.StarRatingDialog
import com.elnetec.bundle.reqActivity
import javax.inject.Inject

class RateAppDialog : StarRatingDialog<FlagParcelable>() {

    @Inject
    lateinit var dialogNavigator: DialogView
    @Inject
    lateinit var appPrefs: PlayerSettings
    @Inject
    lateinit var appTracker: AppTracker

    /**
     * Set true by each handled path before the dialog closes; read only by the dismiss listener to
     * avoid logging ask-later a second time.
     */
    private var choiceHandled = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val injections = App.appComponent
        injections.injectRateAppDialog(this)

        val dialogContentView = createView()
        val dialog = MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_rate_app_title)
            positiveButton(R.string.dialog_ask_later) { logRateLater() }
            negativeButton(R.string.dialog_never) { onNeverRate() }
            onDismiss { if (!choiceHandled) logRateLater() }
            cancelable(true)
            customView(view = dialogContentView, scrollable = false)
        }

        getRatingRelay()
            .filter { it != 0 }
            .bindNextFlowable { onRatingSubmitted() }

        return dialog
    }

    private fun onRatingSubmitted() {
        choiceHandled = true
        appPrefs.setRatingIsDone(true)
        val rating = getRatingRelay().value!!.toInt()
        // Ratings 4 and 5 go to the store; any other value, such as 3, goes to the feedback
        // dialog.
        if (rating in 4..5) {
            openStore()
        } else {
            openFeedbackDialog()
        }
        // choiceHandled is already true here, so the dismiss listener logs nothing extra.
        dismiss()
    }

    private fun openFeedbackDialog() {
        appTracker.rateAppNegative()
        dialogNavigator.showSendFeedback()
    }

    private fun openStore() {
        appTracker.rateAppPositive()
        dialogNavigator.showToastMessage(ToastMessage.THANKS_FOR_FEEDBACK)
        // With no attached context the store is not opened, though the tracking call and the toast
        // above have already run.
        context?.let {
            try {
                val marketIntent = IntentFactory.builder(it).marketIntent()
                it.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                // Falls back to the store's web page when no installed app handles the market
                // intent.
                val webMarketIntent = IntentFactory.builder(it).playStoreWebIntent()
                it.startActivity(webMarketIntent)
            }
        }
    }

    private fun onNeverRate() {
        choiceHandled = true
        appTracker.rateAppNever()
        appPrefs.setRatingIsDone(true)
    }

    private fun logRateLater() {
        choiceHandled = true
        appTracker.rateAppAskLater()
        // Only the ask-later path stores the current time as the rating not-now date.
        appPrefs.setRatingNotNowDateInMs(System.currentTimeMillis())
    }

    companion object {
        private val TAG = RateAppDialog::class.java.simpleName

        fun getLogTag() = TAG
    }

}
