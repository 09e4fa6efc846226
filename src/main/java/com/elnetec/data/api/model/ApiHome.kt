/*
 * A HAL resource wrapping a list of home sections, which is empty by default.
 */
package com.elnetec.data.api.model

class ApiHome(
    val section: ArrayList<ApiHomeSection> = arrayListOf()
) : ch.halarious.core.HalResource<ApiHome>
