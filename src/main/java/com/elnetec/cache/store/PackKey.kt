/*
 * Identifies a pack by id and optional type; data-class equality compares both.
 */
package com.elnetec.cache.store

import com.elnetec.data.memory.entity.enums.PackType

data class PackKey(val id: String, val type: PackType?)
