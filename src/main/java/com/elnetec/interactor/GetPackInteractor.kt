/*
 * Fetches a Pack by forwarding the product id, pack type and refresh flag from GetPackParam to
 * PackSource.getPack.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Pack
import com.elnetec.repository.PackSource
import io.reactivex.Single

class GetPackInteractor(private val packRepository: PackSource) : PackFetcher {

    override fun execute(param: GetPackParam): Single<Pack> = with(param) {
        packRepository.getPack(productId, packType, forceRefresh)
    }
}
