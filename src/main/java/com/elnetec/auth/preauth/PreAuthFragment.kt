/*
 * Shows the login choice screen and forwards each of its three button taps to the presenter, which
 * decides where to navigate. The component is fetched when the fragment is constructed. It injects
 * the fragment in initViews and also builds the presenter. The optional deeplink from Args is
 * passed through untouched on the Play login tap.
 */
package com.elnetec.auth.preauth

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.elnetec.App
import com.elnetec.lite.R
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.setTitle
import com.jakewharton.rxbinding3.view.clicks
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_pre_auth_p4.*

class PreAuthFragment : BaseFragment<PreAuthFragment.Args, com.hannesdorfmann.mosby3.mvp.MvpView, PreAuthPresenter>(), com.hannesdorfmann.mosby3.mvp.MvpView {

    @Parcelize
    data class Args(val deeplinkToHandle: String?) : Parcelable

    // Read in a property initializer, so App.appComponent must already be set up when this
    // fragment is instantiated.
    private val component : PreAuthComponent = App.appComponent.preAuthScreen()

    override val layoutRes: Int = R.layout.fragment_pre_auth_p4

    private fun openPlayServicesPage() {
        presenter.openPlayServicesPage()
    }

    private fun loginWithDeeplink() {
        // A null deeplinkToHandle is forwarded as is.
        presenter.loginWithDeeplink(args.deeplinkToHandle)
    }

    private fun openOtherLoginOptions() {
        presenter.openOtherLoginOptions()
    }

    override fun initViews() {
        component.inject(this)
    }

    override fun createPresenter(): PreAuthPresenter = component.createPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.auth_title_login)

        // Each button's click stream is handed to next with one private handler; the activate
        // button opens the Play services page rather than starting a login.
        otherLoginOptionsButton.clicks().next { openOtherLoginOptions() }
        loginWithPlayButton.clicks().next { loginWithDeeplink() }
        activateButton.clicks().next { openPlayServicesPage() }
    }
}
