/*
 * Decodes the Base64 license text from the API into raw bytes and wraps them in a
 * DrmLicenseResult. LicenseRequester applies it as a map step.
 */
package com.elnetec.interactor

import android.util.Base64
import com.elnetec.data.api.model.ApiDrmLicense
import io.reactivex.functions.Function
import timber.log.Timber

object ToDrmLicense : Function<ApiDrmLicense, DrmLicenseResult> {

    override fun apply(apiDrmLicense: ApiDrmLicense): DrmLicenseResult {
        // Malformed Base64 throws IllegalArgumentException, which the Rx map step turns into an
        // error signal.
        val license = Base64.decode(apiDrmLicense.license, Base64.DEFAULT)

        // the message is only built when the logger has any outputs
        if (Timber.forest().size > 0) {
            Timber.v("DRM: Gained license [license: $license]")
        }

        return DrmLicenseResult(
            license = license
        )
    }
}
