/*
 * Implements the player's DRM callback for one key id. License requests go through the injected
 * use case and block until it yields a result. Provisioning requests are posted over HTTP from a
 * factory-made data source, following a bounded number of redirects. Both log only when a logging
 * tree is planted.
 */
package com.elnetec.domain.feature.playback.drm

import android.net.Uri
import com.elnetec.interactor.DrmLicenseRequestParam
import com.elnetec.interactor.DrmLicenseResult
import com.elnetec.interactor.LicenseUseCase
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import timber.log.Timber
import java.io.IOException
import java.util.UUID

class LicenseMediaDrmCallback(
        private val keyId: String,
        private val httpDataSourceFactory: HttpDataSource.Factory,
        private val requestDrmLicenseInteractor: LicenseUseCase
) : MediaDrmCallback {

    // Posts to the url, following at most 5 HTTP 307/308 redirects.
    @Throws(IOException::class)
    private fun followRedirects(url: String): ByteArray {
        // One data source is reused for the first request and every redirect.
        val dataSource = httpDataSourceFactory.createDataSource()
        var redirectCount = 0
        // Nullable because a redirect may carry no Location header.
        var urlString: String? = url

        while (true) {
            // POST with no body, from position 0, with unset length and gzip allowed.
            val dataSpec = DataSpec(Uri.parse(urlString), DataSpec.HTTP_METHOD_POST, null, 0, 0, C.LENGTH_UNSET.toLong(), null, DataSpec.FLAG_ALLOW_GZIP)
            val inputStream = DataSourceInputStream(dataSource, dataSpec)

            try {
                // Reads the whole response; a non-success status throws instead.
                return Util.toByteArray(inputStream)
            } catch (e: HttpDataSource.InvalidResponseCodeException) {
                if (e.responseCode == 307 /* TEMPORARY_REDIRECT */ || e.responseCode == 308 /* PERMANENT_REDIRECT */) {
                    // Post-increment: redirects one to five compare 0 to 4 against 5 and continue;
                    // the sixth compares 5 and falls through to throw.
                    if (redirectCount++ < 5) {
                        // A null location skips the continue below, so the original exception is
                        // thrown.
                        urlString = getRedirectLocation(e)
                        if (urlString != null) {
                            continue
                        }
                    }
                }
                throw e
            } finally {
                // Runs on return, redirect and throw alike, so every stream opened in the loop is
                // closed.
                Util.closeQuietly(inputStream)
            }

        }
    }

    private fun getRedirectLocation(e: HttpDataSource.InvalidResponseCodeException): String? {
        val locationHeaders = e.headerFields["Location"]
        // Only the first Location value is used; no header gives null.
        return if (locationHeaders != null) locationHeaders[0] else null
    }

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        // Skips building the log message when no tree is planted.
        if (Timber.forest().isNotEmpty()) {
            Timber.v("DRM: Executing license request [keyId: ${keyId}]")
        }

        val licenseParam = DrmLicenseRequestParam(
                keyId,
                request.data
        )

        // Blocks the calling thread until the use case emits; an error there surfaces from this
        // call.
        val license: DrmLicenseResult = requestDrmLicenseInteractor.execute(licenseParam).blockingGet()

        return license.license
    }

    @Throws(IOException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // The request data is appended to the default URL as text in a signedRequest query
        // parameter.
        val defaultUrl = request.defaultUrl + "&signedRequest=" + String(request.data)
        if (Timber.forest().isNotEmpty()) {
            Timber.v("DRM: Requesting provision [url: $defaultUrl]")
        }
        return followRedirects(defaultUrl)
    }
}
