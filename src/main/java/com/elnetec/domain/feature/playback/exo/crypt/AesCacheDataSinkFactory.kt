/*
 * Builds write sinks that AES-encrypt data with the key chain's secret key before it reaches a
 * CacheDataSink on the shared SimpleCache; each call builds a fresh sink and reads the key again.
 */
package com.elnetec.domain.feature.playback.exo.crypt

import com.elnetec.app.feature.keychain.KeyChain
import com.google.android.exoplayer2.upstream.DataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.upstream.crypto.AesCipherDataSink

class AesCacheDataSinkFactory(
    private val simpleCache: SimpleCache,
    private val keyChain: KeyChain
) : EncryptedDataSinkFactory {
    override fun createDataSink(): DataSink {
        // fragment size -1: cached data is not split into fragments
        val sink = CacheDataSink(simpleCache, -1)
        // The cipher wraps the cache sink, so bytes are stored already encrypted and can only be
        // read back through a source using the same key.
        return AesCipherDataSink(keyChain.secretKey(), sink)
    }
}
