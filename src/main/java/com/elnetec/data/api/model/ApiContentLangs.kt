package com.elnetec.data.api.model

import ch.halarious.core.h_2

/**
 * languages is a fixed reference; entries change in place, not by reassignment.
 */
class ApiContentLangs constructor(
        val languages: ArrayList<ApiContentLang> = arrayListOf()
) : h_2<ApiContentLangs>
