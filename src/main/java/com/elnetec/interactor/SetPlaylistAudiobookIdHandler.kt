/*
 * Resolves an audiobook by id through the audiobook query, then sets it as the playlist audiobook.
 * The call passes the audiobook's id, two true flags and the requested time in seconds, and
 * completes when that call completes.
 */
package com.elnetec.interactor

class SetPlaylistAudiobookIdHandler(private val getAudiobookInteractor: AudiobookListQuery,
                                    private val setPlaylistAudiobookIdInteractor: MediaDownloadCommandHandler) : PlayerActionUseCase {
    override fun execute(param: ResolveDeeplinkPlayerParam) =
            getAudiobookInteractor.get(param.audiobookId).flatMapCompletable { audiobook ->
                setPlaylistAudiobookIdInteractor.setPlaylistAudiobookId(
                        audiobook.id,
                        true,
                        true,
                        param.timeInS
                )
            }
}
