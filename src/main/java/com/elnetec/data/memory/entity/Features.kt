/*
 * Wraps a list of Feature entries in one mutable holder.
 */
package com.elnetec.data.memory.entity

data class Features(var features: List<Feature>)
