/*
 * Wraps a mutable list of activation methods that is empty by default.
 */
package com.elnetec.data.api.model

class ApiActivationMethods(
    var methods: ArrayList<ApiActivationMethod> = ArrayList()
)
