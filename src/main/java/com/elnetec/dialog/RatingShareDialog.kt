/*
 * Shows a thank-you dialog for a submitted rating, redisplaying the stars from its arguments, and
 * for a 5-star rating may add a share action. Arguments travel as a Parcelable holding an optional
 * message and the rating. Sharing needs all three of: rating exactly 5, a flavor with sharing
 * enabled, and a non-null message; then the content text is made visible and the negative button,
 * labelled share, hands the message to the navigator's shareText.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.lite.R
import com.elnetec.ui.dialog.Navigator
import com.elnetec.i.a.h.rating.StarRatingDialog
import com.elnetec.bundle.findView
import com.elnetec.bundle.reqActivity
import com.elnetec.bundle.setVisibleWithText
import javax.inject.Inject

class RatingShareDialog : StarRatingDialog<RatingShareDialog.Args>(true) {

    @Inject
    lateinit var appFlavor: AppFlavor
    @Inject
    lateinit var activityNavigator: Navigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val injections = App.appComponent
        injections.injectRatingShareDialog(this)

        val dialogContentView = createView(argument.rating)
        val contentTextView = dialogContentView.findView<TextView>(R.id.contentText)
        val dialog = MaterialDialog(reqActivity()).apply {
            title(R.string.dialog_rate_audiobook_success_title)
            positiveButton(R.string.dialog_confirm)
            cancelable(true)
            customView(view = dialogContentView, scrollable = false)
        }

        val isFiveStarRating = argument.rating == 5
        val isShareEnabled = appFlavor.isShareEnabled
        val hasMessageToShare = argument.messageToShare != null
        // For example a 4-star rating, or a 5-star one with a null message, leaves only the
        // confirm button and keeps the content text as the layout has it.
        if (isFiveStarRating && isShareEnabled && hasMessageToShare) {
            contentTextView.setVisibleWithText(getString(R.string.dialog_rate_share_content))
            dialog.negativeButton(R.string.dialog_share) {
                activityNavigator.shareText(argument.messageToShare!!)
            }
        }
        return dialog
    }

    data class Args(
        val messageToShare: String?,
        val rating: Int
    ) : android.os.Parcelable {

        override fun describeContents() = 0

        /**
         * Fields are written string first, then int; createFromParcel must read them in the same
         * order or the values misalign.
         */
        override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
            dest.writeString(messageToShare)
            dest.writeInt(rating)
        }

        companion object {
            @JvmField
            val CREATOR = ArgsCreator()
        }

        class ArgsCreator : android.os.Parcelable.Creator<RatingShareDialog.Args> {
            override fun createFromParcel(source: android.os.Parcel): RatingShareDialog.Args {
                return RatingShareDialog.Args(
                    messageToShare = source.readString(),
                    rating = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<RatingShareDialog.Args?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private val TAG = RatingShareDialog::class.java.simpleName

        fun getLogTag() = TAG
    }
}
