/*
 * Holds the recently played products, empty by default.
 */
package com.elnetec.data.memory.entity

class RecentlyPlayed(var items: List<Product> = ArrayList())
