/*
 * Declares loading a pack by product id and pack type, optionally forcing a refresh.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Pack
import com.elnetec.data.memory.entity.enums.PackType
import io.reactivex.Single

interface PackSource {

    fun getPack(productId: String, packType: PackType, forceRefresh: Boolean): Single<Pack>
}
