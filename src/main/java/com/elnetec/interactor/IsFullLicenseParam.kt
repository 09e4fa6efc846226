/*
 * Input naming the product that isFullLicense checks.
 */
package com.elnetec.interactor

data class IsFullLicenseParam(val productId: String)
