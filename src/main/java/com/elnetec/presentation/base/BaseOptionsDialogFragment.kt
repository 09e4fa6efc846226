package com.elnetec.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetec.analytics.AppTracker
import com.elnetec.lite.R
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.ui.error.ErrorMessageProvider
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

/**
 * A menu of options shown as a bottom sheet (speed, sleep timer, search languages). Subclasses
 * give the layout and inject their dependencies; each option dismisses the dialog itself.
 */
abstract class BaseOptionsDialogFragment<A : Parcelable> : BaseDialogFragment<A>() {

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var errorMessageProvider: ErrorMessageProvider

    @Inject
    lateinit var notificationEvents: NotificationEvents

    protected abstract val layoutResId: Int

    protected abstract fun injectDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before any view is made, so the fields are ready in onViewCreated.
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Shows the options as a bottom sheet instead of a plain dialog.
        return BottomSheetDialog(getRequiredActivity(), R.style.AppTheme_BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }
}
