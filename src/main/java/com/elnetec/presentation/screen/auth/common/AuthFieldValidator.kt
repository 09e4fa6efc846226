/*
 * Checks email and password input for the auth screens by handing each value to the injected
 * InputValidator. The lenient flag picks either a minimum-length-one check or the full format
 * check for that field.
 */
package com.elnetec.presentation.screen.auth.common

import com.hannesdorfmann.mosby3.mvp.MvpView
import com.elnetec.source.notification.NotificationEvents
import com.elnetec.app.wiring.storage.InputValidator
import com.elnetec.session.validation.ValidationResult
import com.elnetec.lce.presenter.RxPresenter

class AuthFieldValidator(
    private val validator: InputValidator,
    sp: NotificationEvents
) : RxPresenter<MvpView>(sp) {

    // In lenient mode only a non-empty value is required.
    fun validateEmail(text: String?, lenient: Boolean): ValidationResult = if (lenient) {
        validator.validateMinLength(text, 1)
    } else {
        validator.validateEmail(text)
    }

    /**
     * Works like the email check: in lenient mode a one-character password passes, while strict
     * mode applies the validator's password rules.
     */
    fun validatePassword(password: String?, lenient: Boolean): ValidationResult = if (lenient) {
        validator.validateMinLength(password, 1)
    } else {
        validator.validatePassword(password)
    }
}
