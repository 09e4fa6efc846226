/*
 * Maps a successfully loaded User into the Success lookup result that login emits.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.User
import io.reactivex.functions.Function

internal object LoggedInResultMapper : Function<User, UserLookupResult> {
    override fun apply(it: User) = UserLookupResult.Success(it)
}
