/*
 * Lists what presenters may ask of a fragment host: fragment navigation, dialogs, messages,
 * snackbars, deeplink results and its activity.
 */
package com.elnetec.presentation.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elnetec.deeplink.DeeplinkTarget
import com.elnetec.i.a.toolbar.ToolbarType
import com.hannesdorfmann.mosby3.mvp.MvpView

interface FragmentHostView : MvpView {
    fun setDeeplinkResult(deeplinkToHandle: String)
    fun canHandleDeeplink(deeplinkMethod: DeeplinkTarget): Boolean
    fun showMessage(content: String)
    /**
     * Defaults to FLOATING when no toolbar type is given.
     */
    fun showHostedFragment(fragment: Fragment, toolbarType: ToolbarType = ToolbarType.FLOATING)
    fun showSectionFragment(fragment: Fragment, hostSectionIndex: Int, toolbarType: ToolbarType)
    /**
     * In BaseFragmentActivity, single dismisses an earlier dialog with the same tag first.
     */
    fun showDialog(dialogFragment: DialogFragment, tag: String, single: Boolean = false)
    fun dismissDialog(tag: String)
    val activity: FragmentActivity
    fun navigateBack()

    fun showSnackbar(content: CharSequence, actionLabel: String?, actionCallback: (() -> Unit)?)

}
