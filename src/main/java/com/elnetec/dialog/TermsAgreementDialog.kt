/*
 * Shows the terms agreement text and closes only when its agree button is pressed. onCreateDialog
 * joins an HTML header with the agreement text from regulationsAgreementProvider. It places the
 * result in a scrollable custom view with tappable links and wires the agree button to
 * markAgreedAndDismiss. Back presses and outside taps cannot close it.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.app.wiring.storage.cache.AgreementTextSource
import com.elnetec.data.analytics.SessionSettings
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.fromHtml
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.jakewharton.rxbinding3.view.clicks

class TermsAgreementDialog : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG = TermsAgreementDialog::class.java.simpleName
    }

    lateinit var cachePrefs: SessionSettings

    lateinit var regulationsAgreementProvider: AgreementTextSource

    lateinit var appComponent: AppFlavor

    /**
     * Writes the cachePrefs setting first, then dismisses the fragment.
     */
    private fun markAgreedAndDismiss() {

        cachePrefs.setWifiOnly(true)

        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectTermsAgreementDialog(this)

        val dialogHeader = fromHtml(getString(R.string.auth_register_tos_and_pp_dialog_header_html))
        val dialogText = fromHtml(regulationsAgreementProvider.getAgreementText())
        // TextUtils.concat keeps the spans of both parsed parts, so links and styling survive; the
        // blank line separates the header from the body.
        val finalText = TextUtils.concat(dialogHeader, "\n\n", dialogText)


        val dialogView = View.inflate(context, R.layout.dialog_anon_user_tos_and_pp_agreement, null)

        val textView = dialogView.findViewById<TextView>(ViewIds.agreementText)
        textView.text = finalText
        val mov = dialogView.findViewById<TextView>(ViewIds.agreementText)
        // LinkMovementMethod makes the link spans in the text respond to taps.
        mov.movementMethod = LinkMovementMethod.getInstance()

        val agreeBtn = dialogView.findViewById<Button>(ViewIds.agreeButton)

        bindNext(agreeBtn.clicks()) {
            markAgreedAndDismiss()
        }

        val dialog = MaterialDialog(getRequiredActivity())
                .customView(view = dialogView, scrollable = true)
                .cancelable(false)

        // Cancelable is turned off on both the builder and the fragment, because DialogFragment
        // applies its own flag to the dialog it hosts.
        setCancelable(false)

        return dialog
    }
}
