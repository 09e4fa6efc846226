/*
 * Implements ContentLangsInteractor by passing only the param's forceRefresh flag to
 * ContentLangsSource.getContentLangs and returning its result unchanged.
 */
package com.elnetec.interactor

import com.elnetec.repository.ContentLangsSource

class ContentLangsInteractorImpl(private val contentLangsRepository: ContentLangsSource) : ContentLangsInteractor {

    override fun execute(param: GetContentLangsParam) =
        contentLangsRepository.getContentLangs(param.forceRefresh)
}
