/*
 * Mutable wrapper around a list of activation methods, empty by default.
 */
package com.elnetec.data.memory.entity

class ActivationMethods(var methods: MutableList<ActivationMethod> = mutableListOf())
