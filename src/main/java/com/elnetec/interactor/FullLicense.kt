/*
 * Shortcut that wraps a product id in IsFullLicenseParam and runs execute with it.
 */
package com.elnetec.interactor

fun FlagSource.isFullLicense(productId: String) = execute(IsFullLicenseParam(productId))
