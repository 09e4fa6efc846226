/*
 * Shows a credentials form whose visible rows (login, password, new password, email) are chosen by
 * a mode read from XML attributes, and reports whether the fields that mode uses are valid.
 * Construction reads the styled attributes and shows or hides the rows. Attaching to a window
 * wires each input's text changes through the presenter's validateEmail or validatePassword. Each
 * result is stored per field and shown as an error on its wrapper, then updateValidity combines
 * only the fields the mode uses and pushes the outcome into validity. Separately, focusMargins
 * emits the top offset of whichever row gains focus.
 */
package com.elnetec.presentation.screen.auth.common

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.elnetec.App
import com.elnetec.lite.R.styleable as Styleable
import com.elnetec.ViewIds
import com.elnetec.bundle.hide
import com.elnetec.bundle.show
import com.elnetec.lite.R
import com.elnetec.session.validation.ValidationResult
import com.elnetec.presentation.base.BaseCustomView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.hannesdorfmann.mosby3.mvp.MvpView
import io.reactivex.Observable

class CredentialsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<MvpView, AuthFieldValidator>(context, attrs, defStyleAttr),
    MvpView {

    /**
     * Set in init from the app-wide graph; both createPresenter and bindViews depend on it.
     */
    private val component: CredentialsComponent
    /**
     * Starts at false and replays its latest value, so a new subscriber sees the current validity
     * at once.
     */
    private val validityRelay: BehaviorRelay<Boolean>
    /**
     * Has no initial value and replays nothing; only focus gains after subscription reach
     * listeners.
     */
    private val focusMarginsRelay: PublishRelay<Int>

    /**
     * Fixed at construction; decides which rows are visible and which stored results
     * updateValidity reads.
     */
    private val mode: Mode
    /**
     * Passed to every validate call and also switches the login hint between email and login text.
     */
    private val disableValidation: Boolean

    /**
     * These properties read and write the EditText contents directly with no cached copy; after
     * attachment, setting one fires textChanges and so revalidates that field.
     */
    var login: String
        get() = findViewById<TextInputEditText>(ViewIds.loginInput).text.toString()
        set(value) = findViewById<TextInputEditText>(ViewIds.loginInput).setText(value)
    var email: String
        get() = findViewById<TextInputEditText>(ViewIds.emailInput).text.toString()
        set(value) = findViewById<TextInputEditText>(ViewIds.emailInput).setText(value)
    var password: String
        get() = findViewById<TextInputEditText>(ViewIds.passwordInput).text.toString()
        set(value) = findViewById<TextInputEditText>(ViewIds.passwordInput).setText(value)
    var newPassword: String
        get() = findViewById<TextInputEditText>(ViewIds.newPasswordInput).text.toString()
        set(value) = findViewById<TextInputEditText>(ViewIds.newPasswordInput).setText(value)

    val validity: Observable<Boolean> get() = validityRelay
    val focusMargins: Observable<Int> get() = focusMarginsRelay

    /**
     * Each stays null until its field's first text emission after attachment, and null counts as
     * invalid in updateValidity.
     */
    private var loginResult: ValidationResult? = null
    private var emailResult: ValidationResult? = null
    private var passwordResult: ValidationResult? = null
    private var newPasswordResult: ValidationResult? = null

    init {
        validityRelay = BehaviorRelay.createDefault(false)
        focusMarginsRelay = PublishRelay.create()

        component = App.appComponent.authScreen()

        val array = context.obtainStyledAttributes(attrs, Styleable.CredentialsLayout)
        // Attribute index 1 holds the mode as an ordinal into Mode.values() and defaults to
        // NORMAL, so it must lie within 0..4; index 0 holds the validation flag.
        mode = Mode.values()[array.getInt(1, Mode.NORMAL.ordinal)]
        disableValidation = array.getBoolean(0, false)
        // Recycled only after both reads, since the typed array cannot be read afterward.
        array.recycle()

        // Each branch sets all four rows explicitly, so every row ends up either shown or hidden
        // for the chosen mode.
        when (mode) {
            Mode.NORMAL -> {
                findViewById<RelativeLayout>(ViewIds.loginView).show()
                findViewById<RelativeLayout>(ViewIds.passwordView).show()
                findViewById<RelativeLayout>(ViewIds.newPasswordView).hide()
                findViewById<RelativeLayout>(ViewIds.emailView).hide()
            }
            Mode.LOGIN_ONLY -> {
                findViewById<RelativeLayout>(ViewIds.loginView).show()
                findViewById<RelativeLayout>(ViewIds.passwordView).hide()
                findViewById<RelativeLayout>(ViewIds.newPasswordView).hide()
                findViewById<RelativeLayout>(ViewIds.emailView).hide()
            }
            Mode.CHANGE_PASSWORD -> {
                findViewById<RelativeLayout>(ViewIds.loginView).hide()
                findViewById<RelativeLayout>(ViewIds.passwordView).show()
                findViewById<RelativeLayout>(ViewIds.newPasswordView).show()
                findViewById<RelativeLayout>(ViewIds.emailView).hide()

                // In this mode the password row takes the current password, so only its hint
                // changes and its validation stays the same.
                findViewById<RelativeLayout>(ViewIds.passwordView)
                    .findViewById<TextInputLayout>(ViewIds.passwordInputWrapper)
                    .setHint(context.getString(R.string.auth_hint_old_password))
            }
            Mode.SET_NEW_PASSWORD -> {
                findViewById<RelativeLayout>(ViewIds.loginView).hide()
                findViewById<RelativeLayout>(ViewIds.passwordView).hide()
                findViewById<RelativeLayout>(ViewIds.newPasswordView).show()
                findViewById<RelativeLayout>(ViewIds.emailView).hide()
            }
            Mode.ADD_EMAIL -> {
                findViewById<RelativeLayout>(ViewIds.loginView).hide()
                findViewById<RelativeLayout>(ViewIds.passwordView).hide()
                findViewById<RelativeLayout>(ViewIds.newPasswordView).hide()
                findViewById<RelativeLayout>(ViewIds.emailView).show()
            }
        }
    }

    /**
     * The presenter and the injection both come from the same component obtained in init.
     */
    override fun createPresenter() = component.getPresenter()

    override fun bindViews() {
        component.injectInto(this)
    }

    /**
     * Only fields the mode uses are read. For example, in CHANGE_PASSWORD with a valid password
     * but newPasswordResult still null, the result is false. Hidden fields are still validated,
     * but their results are ignored here.
     */
    private fun updateValidity() {
        val validity = when (mode) {
            Mode.NORMAL -> loginResult?.isValid() == true && passwordResult?.isValid() == true
            Mode.LOGIN_ONLY -> loginResult?.isValid() == true
            Mode.CHANGE_PASSWORD -> passwordResult?.isValid() == true && newPasswordResult?.isValid() == true
            Mode.SET_NEW_PASSWORD -> newPasswordResult?.isValid() == true
            Mode.ADD_EMAIL -> emailResult?.isValid() == true
        }
        // Emits on every field change even if the value is unchanged, since BehaviorRelay does not
        // deduplicate.
        validityRelay.accept(validity)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The hint reads email when validation is on and login when it is off, while the input
        // type below is email-address text in both cases.
        findViewById<RelativeLayout>(ViewIds.loginView)
            .findViewById<TextInputLayout>(ViewIds.loginInputWrapper)
            .setHint(
                if (!disableValidation)
                    context.getString(R.string.auth_hint_email) else
                    context.getString(R.string.auth_hint_login)
            )
        findViewById<TextInputEditText>(ViewIds.loginInput)
            .setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)

        val loginInput = findViewById<TextInputEditText>(ViewIds.loginInput)
        // textChanges emits the current text on subscription, so each field is validated once at
        // attach even when empty.
        loginInput.textChanges()
            .map { it.toString() }
            .map { presenter.validateEmail(it, disableValidation) }
            .bind {
                // Error text is shown only when hasInput() is true and cleared otherwise, while
                // the result is stored and counted either way.
                findViewById<TextInputLayout>(ViewIds.loginInputWrapper).error =
                    if (it.hasInput()) it.getReason() else null
                loginResult = it
                updateValidity()
            }

        val passwordInput = findViewById<TextInputEditText>(ViewIds.passwordInput)
        passwordInput.textChanges()
            .map { it.toString() }
            .map { presenter.validatePassword(it, disableValidation) }
            .bind {
                findViewById<TextInputLayout>(ViewIds.passwordInputWrapper).error =
                    if (it.hasInput()) it.getReason() else null
                passwordResult = it
                updateValidity()
            }

        val newPasswordInput = findViewById<TextInputEditText>(ViewIds.newPasswordInput)
        // The new-password row uses the same validatePassword rule and flag as the password row.
        newPasswordInput.textChanges()
            .map { it.toString() }
            .map { presenter.validatePassword(it, disableValidation) }
            .bind {
                findViewById<TextInputLayout>(ViewIds.newPasswordInputWrapper).error =
                    if (it.hasInput()) it.getReason() else null
                newPasswordResult = it
                updateValidity()
            }


        // The email row uses validateEmail with the same disableValidation flag as the login row.
        val emailInput = findViewById<TextInputEditText>(ViewIds.emailInput)
        emailInput.textChanges()
            .map { it.toString() }
            .map { presenter.validateEmail(it, disableValidation) }
            .bind {
                findViewById<TextInputLayout>(ViewIds.emailInputWrapper).error =
                    if (it.hasInput()) it.getReason() else null
                emailResult = it
                updateValidity()
            }

        // texts and views must stay in the same order, because the merge pairs each input with its
        // row by index. For example, focus on newPasswordInput (index 2) emits the top of the
        // newPasswordView row.
        val texts = listOf(loginInput, passwordInput, newPasswordInput, emailInput)
        val views = listOf(
            findViewById<RelativeLayout>(ViewIds.loginView),
            findViewById(ViewIds.passwordView),
            findViewById(ViewIds.newPasswordView),
            findViewById(ViewIds.emailView)
        )
        // When an input gains focus, emit the top offset of its row
        Observable.merge(texts.mapIndexed { idx, view -> view.focusChanges().filter { it }.map { views[idx].top } })
            .bind { focusMarginsRelay.accept(it) }
    }

    override val layoutRes: Int get() = R.layout.view_credentials

    /**
     * The XML attribute stores an ordinal, so reordering or inserting entries changes which mode
     * existing layouts select.
     */
    enum class Mode {
        NORMAL, LOGIN_ONLY, CHANGE_PASSWORD, SET_NEW_PASSWORD, ADD_EMAIL
    }
}
