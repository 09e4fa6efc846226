package com.elnetec.interactor

import android.util.Base64
import com.elnetec.cache.store.DrmLicenseExpirationDateDao
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate
import com.elnetec.di.presentation.LicenseRequestErrorMapper
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

// Interactor for requesting DRM license.
class LicenseRequester(
    private val mainApiService: ContentRepository,
    private val drmLicenseExpirationDateStore: DrmLicenseExpirationDateDao,
    private val licenseRequestDeniedProxy: LicenseRequestErrorMapper
) : LicenseUseCase {

    override fun execute(param: DrmLicenseRequestParam): Single<DrmLicenseResult> {
        // NO_WRAP keeps the encoded request on one line, with no newline characters inside it.
        val licenseRequestBase64 = Base64.encodeToString(param.licenseRequest, Base64.NO_WRAP)

        // the message is only built when the logger has any outputs
        if (q.a.a.d().size > 0) {
            q.a.a.g("DRM: Requesting license [licenseRequestBase64: $licenseRequestBase64]")
        }

        // The expiration date is stored only after a successful response. The transformer is
        // applied last, so it also sees errors thrown while decoding the license.
        return mainApiService.requestDrmLicense(param.keyId, licenseRequestBase64)
            .doOnSuccess { license ->
                val drmLicenseExpirationDate =
                    DrmLicenseExpirationDate(param.keyId, license.expires_at)
                if (q.a.a.d().size > 0) {
                    q.a.a.g("DRM: Storing license expiration date [expiresAt: ${license.expires_at}]")
                }

                drmLicenseExpirationDateStore.rxPut(param.keyId, drmLicenseExpirationDate)
            }
            .map(ToDrmLicense)
            .compose(licenseRequestDeniedProxy.transformer())
    }
}
