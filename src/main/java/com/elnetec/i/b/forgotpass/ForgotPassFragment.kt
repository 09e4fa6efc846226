/*
 * Shows the forgot-password screen. It takes its presenter and bindings from a component obtained
 * from the app component. It prefills the login from Args and enables the reset button only while
 * the credentials layout reports valid input. Each button click sends the current login to the
 * presenter's resetPassword.
 */
package com.elnetec.i.b.forgotpass

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setTitle
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_forgot_pass.*

class ForgotPassFragment : BaseFragment<ForgotPassFragment.Args, ForgotPassView, ForgotPassPresenter>(), ForgotPassView {

    // Created once when the fragment is constructed, so createPresenter and initViews use the same
    // component instance.
    private val component: ForgotPassComponent = App.appComponent.forgotPassScreen()

    override val layoutRes: Int = R.layout.fragment_forgot_pass

    override fun createPresenter(): ForgotPassPresenter {
        return component.state
    }

    override fun initViews() {
        component.bind(this)
    }

    private fun requestPasswordReset() {
        presenter.resetPassword(credentialsLayout.login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.label_forgot_pass)
        // The restored login is written only into an empty field, so text the field already holds
        // is kept.
        args.restoredLogin?.let {
            if(credentialsLayout.login.isEmpty()) {
                credentialsLayout.login = it
            }
        }
        credentialsLayout
            .validity
            .bindNextFlowable {
                // Each validity emission toggles the button, for example false disables it until
                // the input becomes valid again.
                restorePasswordButton.isEnabled = it
            }
        restorePasswordButton
            .clicks()
            .bindNextFlowable { requestPasswordReset() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Parcelize
    data class Args(val restoredLogin: String? = null) : Parcelable
}
