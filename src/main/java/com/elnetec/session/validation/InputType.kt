/*
 * Kinds of field a ValidationResult can describe; UNKNOWN covers generic minimum-length checks.
 */
package com.elnetec.session.validation

enum class InputType {
    EMAIL,
    PASSWORD,
    UNKNOWN
}
