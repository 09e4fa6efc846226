package com.elnetec.interactor

/**
 * A DRM license as returned by the license server, already Base64-decoded into raw bytes that the
 * MediaDrm callback hands to the CDM.
 */
class DrmLicenseResult(val license: ByteArray)
