/*
 * Input saying whether the newsletter agreement should be enabled.
 */
package com.elnetec.interactor

data class ToggleNewsletterAgreementParam(val enable: Boolean)
