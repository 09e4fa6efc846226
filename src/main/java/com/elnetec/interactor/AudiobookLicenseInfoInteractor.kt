/*
 * Turns an audiobook's license channels from the repository into an AudiobookLicenseInfo. Of the
 * channels whose canListen is true, the one with the highest type priority is chosen. Its type is
 * mapped to a LicenseType and its expiresAt is passed along. With no such channel the result is
 * SAMPLE with no expiry. The whole Single, errors included, then goes through the transformer from
 * handleForAudiobook.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.AudiobookLicenseChannel
import com.elnetec.data.memory.entity.AudiobookLicenseChannelType
import com.elnetec.data.memory.entity.AudiobookLicenseChannels
import com.elnetec.network.api.ContentRepository
import com.elnetec.di.presentation.AudiobookDisabledErrorMapper
import com.elnetec.source.notification.type.LicenseType
import io.reactivex.Single

class AudiobookLicenseInfoInteractor(
    private val mainApiService: ContentRepository,
    private val audiobookDisabledProxy: AudiobookDisabledErrorMapper,
) : AudiobookLicenseInfoGetter {
    override fun execute(param: GetAudiobookLicenseInfoParam): Single<AudiobookLicenseInfo> {
        return mainApiService.getLicenseChannels(param.forceRefresh, param.audiobookId).map { audiobookLicenseChannels ->
            val channel = audiobookLicenseChannels.pickListenableChannel()
            val channelType = channel?.type
            // A null type means no listenable channel was found, which maps to SAMPLE.
            val licenseType = when (channelType) {
                AudiobookLicenseChannelType.SUBSCRIPTION -> LicenseType.AVAILABLE_IN_ACTIVE_SUBSCRIPTION
                AudiobookLicenseChannelType.PROMOTION -> LicenseType.AVAILABLE_IN_PROMOTION
                AudiobookLicenseChannelType.FREE -> LicenseType.AVAILABLE_AS_FREE
                AudiobookLicenseChannelType.ONE_OFF -> LicenseType.AVAILABLE_ON_SHELF
                null -> LicenseType.SAMPLE
            }
            return@map AudiobookLicenseInfo(param.audiobookId, audiobookLicenseChannels, licenseType, channel?.expiresAt)
        }.compose(audiobookDisabledProxy.handleForAudiobook(param.audiobookId))
    }

    // The listenable channel with the highest priority, if any
    private fun AudiobookLicenseChannels.pickListenableChannel(): AudiobookLicenseChannel? {
        // sortedWith is stable, so channels of equal priority keep their list order and the
        // earliest one wins.
        return channels.filter { it.canListen }.sortedWith(ChannelPriorityComparator()).firstOrNull()
    }

    private class ChannelPriorityComparator : Comparator<AudiobookLicenseChannel> {
        override fun compare(first: AudiobookLicenseChannel, second: AudiobookLicenseChannel): Int {
            // The arguments are swapped so the sort runs descending: with priorities 1 and 3, the
            // channel with 3 comes first.
            return compareValues(second.type.priorityToBeUsed, first.type.priorityToBeUsed)
        }
    }
}
