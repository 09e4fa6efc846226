package com.elnetec.subscriptions

/**
 * The map a [DisposableBinder] keeps its subscriptions in, by id. Callers use it as a plain
 * mutable map: `[]`, `remove`, `values` and `clear`.
 */
class DisposablesMap<K, V>(initialCapacity: Int = 16) : LinkedHashMap<K, V>(initialCapacity)
