/*
 * A DataSource.Factory subtype with no members of its own; AesCipherDataSourceFactory implements
 * it.
 */
package com.elnetec.domain.feature.playback.exo.crypt

import com.google.android.exoplayer2.upstream.DataSource

interface EncryptedDataSourceFactory : DataSource.Factory
