package com.elnetec.interactor

/**
 * Wraps the product id in IsFullLicenseParam and passes it to execute.
 */
fun DatabaseAccess.isFullLicense(productId: String) = execute(IsFullLicenseParam(productId))
