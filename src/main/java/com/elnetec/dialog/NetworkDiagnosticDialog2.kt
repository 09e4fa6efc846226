/*
 * Asks whether to run a network diagnostic and, on confirm, starts it through the LoadableSource's
 * provide() while the dialog view shows diagnostic progress. Dependencies are injected at the
 * start of onCreateDialog, and only the positive-button callback reads them, so they are set
 * before any click.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import com.elnetec.App
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.interactor.LoadableSource
import com.elnetec.lite.R
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.ui.dialog.DialogView
import com.elnetec.bundle.applySchedulers as applySchedulersCompletable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.afollestad.materialdialogs.MaterialDialog

class NetworkDiagnosticDialog2 : BaseDialogFragment<FlagParcelable>() {

    companion object {
        val TAG: String = NetworkDiagnosticDialog2::class.java.simpleName
    }

    lateinit var dialogNavigator: DialogView
    lateinit var schedulersProvider: NotificationEvents
    lateinit var performNetworkDiagnosticInteractor: LoadableSource

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.appComponent.injectNetworkDiagnosticDialog2(this)
        val dialog = MaterialDialog(getRequiredActivity())
        dialog.message(R.string.dialog_perform_network_diagnostic_content)
        dialog.title(R.string.dialog_perform_network_diagnostic_title)
        // showNetworkDiagnosticProgress() is called before the diagnostic starts. Success and error both
        // lead to hideNetworkDiagnosticProgress(), and the error value is not read, so the follow-up is the
        // same whatever the result.
        dialog.positiveButton(R.string.dialog_confirm) {
            dialogNavigator.showNetworkDiagnosticProgress()
            // A fresh diagnostic is requested on each confirm. Its result goes through
            // applySchedulersCompletable with schedulersProvider before bind attaches the two
            // callbacks.
            performNetworkDiagnosticInteractor.provide()
                .applySchedulersCompletable(schedulersProvider)
                .bind({
                    dialogNavigator.hideNetworkDiagnosticProgress()
                }, {
                    dialogNavigator.hideNetworkDiagnosticProgress()
                })
        }
        dialog.negativeButton(R.string.dialog_cancel)
        // With cancelable(true) the dialog can be dismissed without pressing either button, and in
        // that case the diagnostic never starts.
        dialog.cancelable(true)
        return dialog
    }

}
