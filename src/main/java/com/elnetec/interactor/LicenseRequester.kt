/*
 * Requests a DRM license from the content API. The raw request bytes are Base64-encoded and sent
 * together with the key id. On success, a DrmLicenseExpirationDate built from the key id and the
 * response's expires_at is handed to the store under that key. The response is then decoded by
 * ToDrmLicense. The transformer from LicenseRequestErrorMapper is composed last, so it wraps the
 * request, the store call and the decoding alike.
 */
package com.elnetec.interactor

import android.util.Base64
import com.elnetec.cache.store.DrmLicenseExpirationDateDao
import com.elnetec.data.memory.entity.DrmLicenseExpirationDate
import com.elnetec.di.presentation.LicenseRequestErrorMapper
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single
import timber.log.Timber

// Interactor for requesting DRM license.
class LicenseRequester(
    private val mainApiService: ContentRepository,
    private val drmLicenseExpirationDateStore: DrmLicenseExpirationDateDao,
    private val licenseRequestDeniedProxy: LicenseRequestErrorMapper
) : LicenseUseCase {

    override fun execute(param: DrmLicenseRequestParam): Single<DrmLicenseResult> {
        // NO_WRAP keeps the encoded request on a single line instead of inserting a newline every
        // 76 characters.
        val licenseRequestBase64 = Base64.encodeToString(param.licenseRequest, Base64.NO_WRAP)

        // the message is only built when the logger has any outputs
        if (Timber.forest().size > 0) {
            Timber.v("DRM: Requesting license [licenseRequestBase64: $licenseRequestBase64]")
        }

        // The key id goes unencoded, while only the license request body is sent as Base64.
        return mainApiService.getDrmLicense(param.keyId, licenseRequestBase64)
            .doOnSuccess { license ->
                val drmLicenseExpirationDate =
                    DrmLicenseExpirationDate(param.keyId, license.expires_at)
                if (Timber.forest().size > 0) {
                    Timber.v("DRM: Storing license expiration date [expiresAt: ${license.expires_at}]")
                }

                drmLicenseExpirationDateStore.rxPut(param.keyId, drmLicenseExpirationDate)
            }
            .map(ToDrmLicense)
            .compose(licenseRequestDeniedProxy.handleForLicense())
    }
}
