/*
 * Builds read sources that decrypt local files: each call wraps a new FileDataSource in an
 * AesCipherDataSource keyed with the key chain's secret key.
 */
package com.elnetec.domain.feature.playback.exo.crypt

import com.elnetec.app.feature.keychain.KeyChain
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSource

class AesCipherDataSourceFactory(
    private val keyChain: KeyChain
) : EncryptedDataSourceFactory {
    override fun createDataSource(): DataSource {
        return AesCipherDataSource(keyChain.secretKey(), FileDataSource())
    }
}
