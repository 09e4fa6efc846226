package com.elnetec.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elnetec.lite.R
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A menu of options shown as a bottom sheet (speed, sleep timer, search languages). Subclasses
 * give the layout and inject their dependencies; each option dismisses the dialog itself.
 */
abstract class BaseOptionsDialogFragment<A : Parcelable> : BaseDialogFragment<A>() {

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
