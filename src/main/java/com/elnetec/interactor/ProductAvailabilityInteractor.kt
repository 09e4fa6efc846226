/*
 * Reports whether a product is fully licensed. The product is loaded first, and only audiobooks
 * need a second call for license info. An audiobook counts as full unless its license type is
 * SAMPLE, while every other product type yields true.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.enums.ProductType
import com.elnetec.source.notification.type.LicenseType
import com.elnetec.bundle.asSingle as toSingle
import io.reactivex.Single

class ProductAvailabilityInteractor(
    private val getProductInteractor: GetProductInteractor,
    private val getAudiobookLicenseInfoInteractor: AudiobookLicenseInfoGetter
) : FlagSource {
    override fun execute(param: IsFullLicenseParam): Single<Boolean> {
        return getProductInteractor.get(param.productId).flatMap {
            when (it.type) {
                ProductType.AUDIOBOOK -> {
                    getAudiobookLicenseInfoInteractor.get(param.productId)
                        .map { it.audiobookUsedLicenseType != LicenseType.SAMPLE }
                }
                else -> true.toSingle()
            }
        }
    }
}
