/*
 * Reduces a list of optional clear-downloaded elements to the present ones and keeps their
 * original order.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.ClearDownloadedElement
import com.elnetec.util.Optional
import com.elnetec.util.orNull
import io.reactivex.functions.Function

internal object NonNullElementsMapper : Function<List<Optional<ClearDownloadedElement>>, List<ClearDownloadedElement>> {
    override fun apply(value: List<Optional<ClearDownloadedElement>>) =
        mutableListOf<ClearDownloadedElement>().apply {
            for (i in value) {
                // An empty Optional gives null here and is skipped, so an input of only empty
                // Optionals returns an empty list.
                val element: ClearDownloadedElement? = i.orNull()
                if (element != null) {
                    add(element)
                }
            }
        }


}
