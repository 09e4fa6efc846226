/*
 * Wraps a loaded Home as a HomePresModel with items left null, which passes the model's non-null
 * check.
 */
package com.elnetec.presentation.screen.main.binding

import com.elnetec.data.memory.entity.Home
import io.reactivex.functions.Function

internal object HomeToPresModelMapper : Function<Home, HomePresModel> {
    override fun apply(it: Home): HomePresModel {
        return HomePresModel(it)
    }
}
