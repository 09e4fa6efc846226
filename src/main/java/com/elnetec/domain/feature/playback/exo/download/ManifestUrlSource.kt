/*
 * UrlSource holding only a manifest URL, with no license data.
 */
package com.elnetec.domain.feature.playback.exo.download

class ManifestUrlSource(override val manifestUrl: String) : UrlSource()
