package com.elnetec.domain.feature.playback.drm

import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import java.util.UUID

/**
 * Talks to the staging license proxy directly instead of going through the license use case. The
 * key request is posted to licenseUrl as is; merchant, userId and sessionId travel Base64-encoded
 * as JSON in the dt-custom-data header, which the proxy reads to authorize the request.
 */
class StagingMediaDrmCallback(
        private val httpDataSourceFactory: HttpDataSource.Factory,
        private val licenseUrl: String,
        private val merchant: String,
        private val userId: String,
        private val sessionId: String
) : MediaDrmCallback {

    private fun customData(): String {
        val json = JSONObject()
                .put("userId", userId)
                .put("sessionId", sessionId)
                .put("merchant", merchant)
                .toString()
        return Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
    }

    @Throws(IOException::class)
    private fun post(url: String, body: ByteArray?, withCustomData: Boolean): ByteArray {
        val dataSource = httpDataSourceFactory.createDataSource()
        if (withCustomData) {
            dataSource.setRequestProperty("dt-custom-data", customData())
        }
        val dataSpec = DataSpec(Uri.parse(url), DataSpec.HTTP_METHOD_POST, body, 0, 0, C.LENGTH_UNSET.toLong(), null, DataSpec.FLAG_ALLOW_GZIP)
        val inputStream = DataSourceInputStream(dataSource, dataSpec)
        try {
            return Util.toByteArray(inputStream)
        } finally {
            Util.closeQuietly(inputStream)
        }
    }

    @Throws(IOException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        if (Timber.forest().isNotEmpty()) {
            Timber.v("DRM: Executing staging license request [url: $licenseUrl]")
        }
        return post(licenseUrl, request.data, true)
    }

    @Throws(IOException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        // Same as the production callback: the signed request travels in the URL query.
        val url = request.defaultUrl + "&signedRequest=" + String(request.data)
        return post(url, null, false)
    }
}
