/*
 * Maps any refreshed token to SUCCESS without looking at what the token contains.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Token
import io.reactivex.functions.Function

internal object RefreshSuccessMapper : Function<Token, StorageChangeResultType> {
    override fun apply(token: Token): StorageChangeResultType = StorageChangeResultType.SUCCESS
}
