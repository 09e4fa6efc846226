/*
 * Validates text fields by chaining checks with the Elvis operator. The first check that returns a
 * failure wins, and a valid result is built only when every check returns null. Error messages
 * come from Android string resources through the given Context.
 */
package com.elnetec.app.wiring.storage.prefs

import android.content.Context
import com.elnetec.app.wiring.storage.InputValidator
import com.elnetec.session.validation.InputType
import com.elnetec.session.validation.ValidationResult
import com.elnetec.lite.R

class InputValidatorImpl(private val context: Context) : InputValidator {

    override fun validateMinLength(input: String?, minLength: Int): ValidationResult {
        // Blank or null input stops here with the required-field message, so the non-null
        // assertion after it only runs on real text.
        val result = emptyValidator(InputType.UNKNOWN, input)
            ?: checkMinLength(InputType.UNKNOWN, input!!, minLength)
        return result ?: createValid(
            input,
            InputType.UNKNOWN
        )
    }

    override fun validateEmail(input: String?): ValidationResult {
        val result = emptyValidator(InputType.EMAIL, input)
            ?: checkMinLength(InputType.EMAIL, input!!, 5)
            ?: emailValidator(input!!)
        return result ?: createValid(input, InputType.EMAIL)
    }

    override fun validatePassword(input: String?): ValidationResult {
        val result = emptyValidator(InputType.PASSWORD, input)
            ?: checkMinLength(InputType.PASSWORD, input!!, 6)
        return result ?: createValid(input, InputType.PASSWORD)
    }

    private fun emailValidator(input: String): ValidationResult? {
        // A loose format check: it only requires an at-sign and a dot somewhere, and rejects
        // spaces or newlines.
        if (!input.contains("@") || !input.contains(".") || input.contains(" ") || input.contains("\n")) {
            return ValidationResult.createInvalid(input, InputType.EMAIL, context.getString(R.string.auth_error_mail_incorrect))
        } else {
            return null
        }
    }

    private fun checkMinLength(
        type: InputType, input: String,
        minLength: Int
    ): ValidationResult? {
        if (input.length < minLength) {
            return ValidationResult.createInvalid(input, type, context.getString(R.string.auth_error_input_too_short))
        } else {
            return null
        }
    }

    private fun emptyValidator(type: InputType, input: String?): ValidationResult? {
        // Whitespace-only input counts as missing here, even though ValidationResult.hasInput
        // reports it as present.
        if (input.isNullOrBlank()) {
            return ValidationResult.createInvalid(input, type, context.getString(R.string.auth_error_field_required))
        } else {
            return null
        }
    }

    private fun createValid(input: String?, inputType: InputType): ValidationResult {
        return ValidationResult.createValid(input, inputType)
    }
}
