/*
 * Shows the change-password form and wires it with two reactive bindings set up after the base
 * class has created the view. The submit button's enabled state follows the credentials layout's
 * validity stream. A click sends the layout's new and old passwords to the presenter. The
 * component comes from the app component, injects the fragment in initViews and supplies the
 * presenter in createPresenter.
 */
package com.elnetec.changepassword

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.elnetec.App
import com.elnetec.ViewIds
import com.elnetec.lite.R
import com.elnetec.presentation.screen.auth.common.CredentialsLayout
import com.elnetec.ui.args.FlagParcelable
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setTitle
import com.hannesdorfmann.mosby3.mvp.MvpView
import com.jakewharton.rxbinding3.view.clicks

class ChangePasswordFragment: BaseFragment<FlagParcelable, MvpView, ChangePasswordPresenter>(), MvpView {
  private val component = App.appComponent.changePasswordScreen()

  override val layoutRes = R.layout.fragment_change_pass

  override fun initViews() = component.inject(this)

  override fun createPresenter() = component.getPresenter()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setTitle(R.string.label_change_pass)

    // Each validity emission writes straight to the button's enabled flag, with no other state
    // kept in the fragment.
    bindNextFlowable(requireView().findViewById<CredentialsLayout>(ViewIds.credentials).validity) {
        requireView().findViewById<Button>(ViewIds.changePasswordButton).isEnabled = it
    }

    bindNextFlowable(requireView().findViewById<Button>(ViewIds.changePasswordButton).clicks()) {
      submitPasswords()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }

  private fun submitPasswords() {
    with(requireView().findViewById<CredentialsLayout>(ViewIds.credentials)) {
      // The presenter takes the new password first and the old one second, which is the reverse of
      // how they are read off the layout's fields.
      this@ChangePasswordFragment.presenter.changePassword(newPassword, password)
    }
  }
}
