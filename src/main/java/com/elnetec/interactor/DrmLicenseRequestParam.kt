/*
 * Parameters for a DRM license request. toString prints the request bytes' contents, because an
 * array's default string shows only its identity.
 */
package com.elnetec.interactor

data class DrmLicenseRequestParam(val keyId: String, val licenseRequest: ByteArray) {
  override fun toString(): String {
    return "RequestDrmLicenseParam(" +
      "keyId=$keyId, " +
      "licenseRequest=${licenseRequest.contentToString()}" +
      ")"
  }
}
