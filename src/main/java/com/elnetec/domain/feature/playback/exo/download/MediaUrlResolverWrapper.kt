/*
 * Gives ExoPlayer's ResolvingDataSource resolver a type of this module's own, with no extra
 * members.
 */
package com.elnetec.domain.feature.playback.exo.download

import com.google.android.exoplayer2.upstream.ResolvingDataSource

interface MediaUrlResolverWrapper : ResolvingDataSource.Resolver
