/*
 * Shows a loading dialog whose text follows each percentage emitted by the injected CounterRelay's
 * flow. The flow is moved onto the schedulers from schedulersProvider. Every emitted value
 * rewrites the dialog's text view, so the latest value is the one shown.
 */
package com.elnetec.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.source.relay.StateRelay.CounterRelay
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseDialogFragment
import com.elnetec.bundle.applySchedulers as applySchedulersFlowable
import com.elnetec.bundle.reqActivity as getRequiredActivity
import javax.inject.Inject

class NetworkDiagnosticDialog : BaseDialogFragment<FlagParcelable>() {

  @Inject lateinit var networkDiagnosticProgress: CounterRelay
  @Inject lateinit var schedulersProvider: NotificationEvents

  companion object {
    private val TAG = NetworkDiagnosticDialog::class.java.simpleName

    fun getTag(): String {
      return TAG
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Both fields are used right below, so injection has to come before the flow is bound.
    App.appComponent.injectNetworkDiagnosticDialog(this)
    val materialDialog = MaterialDialog(getRequiredActivity()).apply {
      customView(R.layout.dialog_loading)
    }

    // On each value the text is rebuilt as the content string, a space, the value and a percent
    // sign; 40 gives "... 40%".
    bindObservableNext(networkDiagnosticProgress.flow()
        .applySchedulersFlowable(schedulersProvider)) { percentage ->
          materialDialog.findViewById<TextView>(ViewIds.textView)
              .text = "${getString(R.string.dialog_perform_network_diagnostic_progress_content)} $percentage%"

        }
    return materialDialog
  }

}
