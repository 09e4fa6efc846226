/*
 * Resolves a buy-one-off request for an audiobook. It fetches the license info and opens the
 * deeplink of the first one-off channel that can be bought. If no such channel exists, it shows
 * the already-on-shelf toast instead.
 */
package com.elnetec.interactor

import com.elnetec.deeplink.navigation.DeeplinkNavigator
import com.elnetec.data.memory.entity.AudiobookLicenseChannelType
import com.elnetec.ui.dialog.DialogView
import com.elnetec.ui.common.navigation.host.model.ToastMessage
import io.reactivex.Completable

class AudiobookLicenseHandler(
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter,
    private val dialogNavigator: DialogView,
    private val deeplinkNavigator: dagger.Lazy<DeeplinkNavigator>
) : BatchActionUseCase {

    /**
     * The navigation or toast runs as a side effect on the fetched value. ignoreElement then drops
     * that value, so subscribers see only completion or the fetch error.
     */
    override fun execute(param: ResolveDeeplinkBuyOneOffParam): Completable =
        getAudiobookLicenseInfoInteractor.get(param.audiobookId, false)
            .doOnSuccess { licenseInfo ->
                licenseInfo
                    .audiobookLicenseChannels.channels
                    .firstOrNull { it.type == AudiobookLicenseChannelType.ONE_OFF && it.canBuy }
                    ?.let { channel -> deeplinkNavigator.get().navigate(channel.deeplink!!) }
                    ?: dialogNavigator.showToastMessage(ToastMessage.ALREADY_ON_SHELF)
            }.ignoreElement()

}
