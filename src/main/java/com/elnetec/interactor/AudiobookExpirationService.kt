/*
 * Resolves an expirable URL for an audiobook's audio through the content API. The result passes
 * through three error mappers, each given the audiobook id: one for access denied, one for a track
 * that no longer exists and one for georestriction.
 */
package com.elnetec.interactor

import com.elnetec.di.presentation.AccessDeniedErrorMapper
import com.elnetec.di.presentation.AudiobookGeorestrictedErrorMapper
import com.elnetec.di.presentation.TrackNoLongerExistsErrorMapper
import com.elnetec.download.info.ExpirableUrl
import com.elnetec.network.api.ContentRepository
import io.reactivex.Single

class AudiobookExpirationService(
  private val mainApiService: ContentRepository,
  private val accessDeniedProxy: AccessDeniedErrorMapper,
  private val trackNoLongerExistsProxy: TrackNoLongerExistsErrorMapper,
  private val georestrictionProxy: AudiobookGeorestrictedErrorMapper
) : MediaDownloadStatusProvider {
  override fun execute(param: ResolveExpirableUrlSafelyParam): Single<ExpirableUrl> {
    // Each compose wraps the stream returned by the previous one, so the transformers apply in the
    // order written.
    return mainApiService.getBookAudio(param.resolvableUrl)
      .compose(accessDeniedProxy.handleForAudiobook(param.audiobookId))
      .compose(trackNoLongerExistsProxy.handleForAudiobook(param.audiobookId))
      .compose(georestrictionProxy.handleForAudiobook(param.audiobookId))
  }
}
