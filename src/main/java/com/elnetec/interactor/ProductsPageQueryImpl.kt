/*
 * Builds a products page in three dependent steps: load the pack product, load its pack, then
 * fetch the products the pack links to. Each step starts only after the previous one succeeds, and
 * any failure ends the chain.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ProductsPage
import com.elnetec.data.memory.entity.enums.PackType
import com.elnetec.network.api.ContentRepository
import com.elnetec.repository.PackSource
import com.elnetec.repository.ProductSource
import io.reactivex.Single

class ProductsPageQueryImpl(
    private val productRepository: ProductSource,
    private val packRepository: PackSource,
    private val mainApiService: ContentRepository
) : ProductsPageQuery {
    override fun execute(param: GetWholePackForAndroidAutoParam): Single<ProductsPage> =
        productRepository.getProduct(param.packProductId, false)
            .flatMap {
                // The pack type comes from the product's own type, so the pack lookup needs the
                // product loaded first.
                packRepository.getPack(it.id, PackType.fromProductType(it.type), false)
            }
            .flatMap {
                mainApiService.getProductsByPack(it.linkProductList)
            }
}
