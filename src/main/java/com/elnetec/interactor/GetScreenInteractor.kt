/*
 * Loads the Screen from ScreenRepository. Of the param, only forceRefresh is used, and it is
 * passed straight through.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Screen
import com.elnetec.repository.ScreenRepository
import io.reactivex.Single

class GetScreenInteractor(private val screenCatalogRepository: ScreenRepository) : ScreenListLoader {
    override fun execute(param: GetScreenCatalogParam): Single<Screen> {
        return screenCatalogRepository.getScreen(param.forceRefresh)
    }
}
