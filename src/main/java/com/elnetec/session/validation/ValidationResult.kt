/*
 * Outcome of one field check: the input, whether it passed, and an error message that only
 * createInvalid sets.
 */
package com.elnetec.session.validation

class ValidationResult constructor(
    private val inputValue: String?,
    inputType: InputType,
    private var valid: Boolean,
    private var errorReason: String?
) {

    /**
     * Computed once: null and empty input both count as absent, but whitespace counts as present.
     */
    private val present = inputValue.orEmpty().isNotEmpty()

    fun hasInput() = present

    fun isValid(): Boolean {
        return valid
    }

    fun getReason(): String? {
        return errorReason
    }

    companion object Factory {
        fun createInvalid(value: String?, type: InputType, errorReason: String) =
            ValidationResult(value, type, false, errorReason)


        fun createValid(value: String?, inputType: InputType) =
            ValidationResult(value, inputType, true, null)
    }
}
