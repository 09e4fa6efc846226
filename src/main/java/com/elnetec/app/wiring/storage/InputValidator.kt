/*
 * Contract for checking form input; each check returns a ValidationResult with validity and
 * reason.
 */
package com.elnetec.app.wiring.storage

import com.elnetec.session.validation.ValidationResult

interface InputValidator {

    fun validateMinLength(input: String?, minLength: Int): ValidationResult

    fun validateEmail(input: String?): ValidationResult

    fun validatePassword(input: String?): ValidationResult

}
