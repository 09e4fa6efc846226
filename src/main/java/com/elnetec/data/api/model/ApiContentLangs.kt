/*
 * Wraps the list of content languages as a HAL resource.
 */
package com.elnetec.data.api.model

import ch.halarious.core.HalResource

class ApiContentLangs constructor(
        val languages: ArrayList<ApiContentLang> = arrayListOf()
) : HalResource<ApiContentLangs>
