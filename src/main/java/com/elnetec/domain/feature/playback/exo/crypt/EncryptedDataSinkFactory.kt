/*
 * A DataSink.Factory subtype with no members of its own; AesCacheDataSinkFactory implements it.
 */
package com.elnetec.domain.feature.playback.exo.crypt

import com.google.android.exoplayer2.upstream.DataSink

interface EncryptedDataSinkFactory : DataSink.Factory
