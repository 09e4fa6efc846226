/*
 * Contract for loading the Screen, with a flag that forces a remote load.
 */
package com.elnetec.repository

import com.elnetec.data.memory.entity.Screen
import io.reactivex.Single

interface ScreenRepository {

    fun getScreen(remote: Boolean): Single<Screen>

}
