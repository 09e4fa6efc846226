/*
 * Login screen fragment that implements LoginView, sending taps and credential-form streams to
 * LoginPresenter and receiving launch options through the parcelable Args. It gets one screen
 * component when it is constructed. That component injects the lateinit fields in initViews and
 * also creates the presenter. onViewCreated sets widget visibility from flavor flags and args,
 * subscribes to click and form streams, and calls presenter.applyArgs last. The presenter then
 * updates the screen through the LoginView overrides, which look up their widgets by id through
 * requireView() on every call.
 */
package com.elnetec.login

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.elnetec.App
import com.elnetec.AppFlavor
import com.elnetec.ViewIds
import com.elnetec.data.memory.entity.AvailableCatalog
import com.elnetec.data.memory.entity.AvailableCatalogs
import com.elnetec.h.g.network.NetworkOperatorChecker
import com.elnetec.lite.R
import com.elnetec.presentation.common.widget.MessageBarView
import com.elnetec.presentation.screen.auth.common.CredentialsLayout
import com.elnetec.presentation.base.BaseFragment
import com.elnetec.bundle.fixedSmoothScrollToY
import com.elnetec.bundle.reqActivity as getRequiredActivity
import com.elnetec.bundle.setTitle
import com.elnetec.bundle.setVisible
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jaredrummler.materialspinner.MaterialSpinner
import javax.inject.Inject

class LoginFragment : BaseFragment<LoginFragment.Args, LoginView, LoginPresenter>(), LoginView {

    /**
     * Launch options for the screen, written to a Parcel field by field; each nullable catalog
     * object is preceded by an int flag saying whether it is present.
     */
    data class Args(
        val hideRegisterButton: Boolean = false,
        val login: String? = null,
        val password: String? = null,
        val deeplinkToHandle: String? = null,
        val preSelectedCatalog: AvailableCatalog? = null,
        val availableCatalogs: AvailableCatalogs? = null
    ) : Parcelable {

        /**
         * True whenever a catalog list was passed, even an empty one; onLoginClicked uses it to
         * decide whether to read a catalog from the spinner.
         */
        fun hasAvailableCatalogs() = availableCatalogs != null

        /**
         * Reads the fields in exactly the order writeToParcel writes them, so both must change
         * together. A 0 flag means no object follows and null is used; a nonzero flag triggers the
         * matching CREATOR.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) AvailableCatalog.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { if (it != 0) AvailableCatalogs.CREATOR.createFromParcel(parcel) else null }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored as 1 or 0; the reading constructor treats any nonzero int as true.
            parcel.writeInt(if (hideRegisterButton) 1 else 0)
            parcel.writeString(login)
            parcel.writeString(password)
            parcel.writeString(deeplinkToHandle)
            // The presence flag must come before the object so the reader knows whether to call
            // createFromParcel.
            if (preSelectedCatalog != null) {
                parcel.writeInt(1)
                preSelectedCatalog.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            if (availableCatalogs != null) {
                parcel.writeInt(1)
                availableCatalogs.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents() = 0

        /**
         * The companion is named CREATOR so Android can find the static CREATOR field that
         * Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<Args> {
            override fun createFromParcel(source: Parcel): Args = Args(source)

            override fun newArray(size: Int) = arrayOfNulls<Args?>(size)
        }
    }

    @Inject
    lateinit var mobileOperatorInfoProvider: NetworkOperatorChecker

    @Inject
    lateinit var appFlavor: AppFlavor

    /**
     * Created together with the fragment so that injection and presenter creation use the same
     * component instance.
     */
    private val component = App.appComponent.loginScreen()

    override val layoutRes: Int = R.layout.fragment_login

    /**
     * Holds the most recent popup built by dismissLogin; each call replaces it.
     */
    private var otherLoginOptionsPopup: PopupMenu? = null

    override val isTrackingEnabled: Boolean = false

    /**
     * Fills the two lateinit fields; onViewCreated reads both, so injection has to happen before
     * it.
     */
    override fun initViews() {
        component.injectInto(this)
    }

    override fun createPresenter(): LoginPresenter = component.providePresenter()

    /**
     * Shows a popup menu anchored to the other-login-options button. Only item p4 is handled: it
     * calls onCloseClicked and consumes the click. Any other item returns false and is left
     * unconsumed.
     */
    override fun dismissLogin() {
        otherLoginOptionsPopup =
            PopupMenu(getRequiredActivity(), requireView().findViewById<Button>(ViewIds.otherLoginOptionsButton)).apply {
                inflate(R.menu.menu_other_login_options)
                setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            R.id.p4 -> presenter.onCloseClicked()
                            else -> return false
                        }
                        return true
                    }
                })
                show()
            }
    }

    /**
     * A null argument leaves that field's current text unchanged instead of clearing it.
     */
    override fun fillCredentials(email: String?, password: String?) {
        email?.let { requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).login = email }
        password?.let { requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).password = password }
    }

    /**
     * The spinner is visible only when the catalog list is non-null and non-empty. Items are the
     * catalog labels. A preselected catalog is matched by catalogId, so ids [a, b, c] with b
     * preselected select index 1.
     */
    override fun showCatalog(catalogs: AvailableCatalogs?, catalog: AvailableCatalog?) {
        requireView().findViewById<MaterialSpinner>(ViewIds.catalogSpinner).setVisible(
            catalogs?.catalogs?.isNotEmpty() ?: false
        )
        catalogs?.let { availableCatalogs ->
            requireView().findViewById<MaterialSpinner>(ViewIds.catalogSpinner).setItems(availableCatalogs.catalogs.map { it.label })
            catalog?.let { preSelectedCatalog ->
                val preSelectedCatalogIndex =
                    availableCatalogs.catalogs.map { it.catalogId }.indexOf(preSelectedCatalog.catalogId)
                requireView().findViewById<MaterialSpinner>(ViewIds.catalogSpinner).selectedIndex = preSelectedCatalogIndex
            }
        }
    }

    /**
     * Sign-up mode only toggles the multiple-accounts header.
     */
    override fun setSignUpMode(isSignUpMode: Boolean) {
        requireView().findViewById<MessageBarView>(ViewIds.multipleAccountsHeader).setVisible(isSignUpMode)
    }

    /**
     * Toggles just the login input wrapper found inside the credentials layout.
     */
    override fun setFormEnabled(isEnabled: Boolean) {
        requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout)
            .findViewById<TextInputLayout>(ViewIds.loginInputWrapper).isEnabled = isEnabled
    }

    override fun setContinueAsGuestVisible(isVisible: Boolean) {
        requireView().findViewById<Button>(ViewIds.continueAsGuestButton).setVisible(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.auth_title_login)
        // Requires both the flavor flag and a usable SIM operator.
        requireView().findViewById<Button>(ViewIds.otherLoginOptionsButton).setVisible(
            appFlavor.isLoginOtherOptionPlayEnabled && mobileOperatorInfoProvider.isSimOperatorUsable()
        )
        // The hint text and the register button use the same condition, so they always appear or
        // hide together.
        requireView().findViewById<TextView>(ViewIds.noAccountYetText).setVisible(
            appFlavor.isRegistrationEnabled && !args.hideRegisterButton
        )
        requireView().findViewById<Button>(ViewIds.registerButton).setVisible(
            appFlavor.isRegistrationEnabled && !args.hideRegisterButton
        )

        // Each click stream is forwarded to one of the private handlers below.
        requireView().findViewById<Button>(ViewIds.otherLoginOptionsButton).clicks()
            .bindNextFlowable { onOtherLoginOptionsClicked() }
        requireView().findViewById<Button>(ViewIds.loginButton).clicks()
            .bindNextFlowable { onLoginClicked() }
        requireView().findViewById<Button>(ViewIds.forgotPassword).clicks()
            .bindNextFlowable { onForgotPasswordClicked() }
        requireView().findViewById<Button>(ViewIds.continueAsGuestButton).clicks()
            .bindNextFlowable { onContinueAsGuestClicked() }
        requireView().findViewById<Button>(ViewIds.registerButton).clicks()
            .bindNextFlowable { onRegisterClicked() }
        // The login button's enabled state follows the credentials form's validity stream.
        requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).validity
            .bindNextFlowable {
                requireView().findViewById<Button>(ViewIds.loginButton).isEnabled = it
            }
        // Each emitted margin is added to the credentials layout's top to get the scroll target;
        // top 300 plus margin 40 scrolls to 340.
        requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).focusMargins
            .bindNextFlowable {
                requireView().findViewById<ScrollView>(ViewIds.loginRoot).fixedSmoothScrollToY(
                    requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).top + it
                )
            }
        // Called after every subscription is in place; the second argument is true when the
        // fragment is being restored from saved instance state.
        presenter.applyArgs(this, savedInstanceState != null, args)
    }

    /**
     * This button's click only asks the presenter to refresh.
     */
    private fun onOtherLoginOptionsClicked() {
        presenter.onRefresh()
    }

    private fun onContinueAsGuestClicked() {
        presenter.onContinueAsGuest(args.deeplinkToHandle)
    }

    /**
     * Sends the credentials typed so far, together with any pending deeplink.
     */
    private fun onRegisterClicked() {
        val login = requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).login
        val password = requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).password
        presenter.onRegisterClicked(login, password, args.deeplinkToHandle)
    }

    private fun onLoginClicked() {
        val login = requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).login
        val password = requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).password
        // The spinner holds catalog labels, so the selected label is mapped back to its catalog
        val selectedCatalog = if (args.hasAvailableCatalogs()) {
            // getItems may return null, and then getOrNull also gives null, so no catalog is
            // selected.
            val catalogsList = requireView().findViewById<MaterialSpinner>(ViewIds.catalogSpinner).getItems<String>()
            // getOrNull returns null for an out-of-range index instead of throwing.
            val selectedCatalogName = catalogsList?.getOrNull(requireView().findViewById<MaterialSpinner>(ViewIds.catalogSpinner).selectedIndex)
            // Matches by label, so if two catalogs share a label the first one in the list is
            // chosen. For example, selecting index 1 of labels [X, Y] picks the catalog labelled
            // Y.
            args.availableCatalogs?.catalogs?.firstOrNull { it.label == selectedCatalogName }
        } else {
            null
        }
        // The full catalog list comes from args, not from the spinner; only the selection is read
        // from the widget.
        presenter.onLoginClicked(
            login = login,
            password = password,
            deeplink = args.deeplinkToHandle,
            availableCatalogs = args.availableCatalogs,
            preSelectedCatalog = selectedCatalog
        )
    }

    private fun onForgotPasswordClicked() {
        // Passes the current login text so the reset flow receives whatever the user has typed.
        presenter.openPasswordReset(requireView().findViewById<CredentialsLayout>(ViewIds.credentialsLayout).login)
    }

    /**
     * Resolves the reason's string resource and shows the header; nothing in this class hides it
     * again.
     */
    override fun showLoginReason(type: LoginReason) {
        requireView().findViewById<MessageBarView>(ViewIds.loginToFinishActionHeader).message = getString(type.messageResId)
        requireView().findViewById<MessageBarView>(ViewIds.loginToFinishActionHeader).setVisible(true)
    }

    override fun setHasGuestData(hasGuestData: Boolean) {
        // The session-expired warning is shown exactly while guest data exists.
        requireView().findViewById<MessageBarView>(ViewIds.sessionExpiredWarningMessageHeader).setVisible(hasGuestData)
    }
}
