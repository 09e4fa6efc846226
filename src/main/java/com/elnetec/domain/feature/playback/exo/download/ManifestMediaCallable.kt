/*
 * Creates a plain, unlicensed ManifestUrlSource for a manifest URL when called.
 */
package com.elnetec.domain.feature.playback.exo.download

import java.util.concurrent.Callable

class ManifestMediaCallable(private val manifestUrl: String) : Callable<ManifestUrlSource> {
	override fun call(): ManifestUrlSource = ManifestUrlSource(manifestUrl)
}
