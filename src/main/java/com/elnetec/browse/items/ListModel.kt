package com.elnetec.browse.items

import com.elnetec.data.memory.entity.Product

/**
 * Model of a list screen: the products shown, in order. Screens extend it with their own fields.
 */
open class ListModel {
    val items: ArrayList<Product> = ArrayList()
}
