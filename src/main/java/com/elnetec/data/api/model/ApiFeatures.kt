/*
 * Wraps a list of ApiFeature entries, which is empty rather than null by default.
 */
package com.elnetec.data.api.model

class ApiFeatures(
    var features: List<ApiFeature> = arrayListOf()
)
