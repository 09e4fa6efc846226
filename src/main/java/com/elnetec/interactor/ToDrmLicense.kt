package com.elnetec.interactor

import android.util.Base64
import com.elnetec.data.api.model.ApiDrmLicense
import io.reactivex.functions.Function

object ToDrmLicense : Function<ApiDrmLicense, DrmLicenseResult> {

    override fun apply(apiDrmLicense: ApiDrmLicense): DrmLicenseResult {
        // Base64.decode throws IllegalArgumentException on bad padding, and inside map that
        // becomes an error of the Single.
        val license = Base64.decode(apiDrmLicense.license, Base64.DEFAULT)

        // the message is only built when the logger has any outputs
        if (q.a.a.d().size > 0) {
            q.a.a.g("DRM: Gained license [license: $license]")
        }

        return DrmLicenseResult(
            license = license
        )
    }
}
