/*
 * Identifies a pack by product id and pack type, with forceRefresh defaulting to false.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.enums.PackType

data class GetPackParam(val productId: String,
                        val packType: PackType,
                        val forceRefresh: Boolean = false)
