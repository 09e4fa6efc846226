/*
 * Declares a product-list source through SingleProvider and adds no members.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.Product
import com.elnetec.interactor.base.SingleProvider

interface ProductListCallback : SingleProvider<List<Product>>
