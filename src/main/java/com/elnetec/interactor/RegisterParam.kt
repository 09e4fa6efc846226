/*
 * Registration input: credentials plus terms agreement and marketing consent flags.
 */
package com.elnetec.interactor

data class RegisterParam(
        val email: String,
        val password: String,
        val isTosAgreement: Boolean,
        val isMarketingConsent: Boolean)
