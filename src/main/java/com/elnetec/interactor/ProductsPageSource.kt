/*
 * Parameterless provider contract that yields a single ProductsPage value.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleProvider
import com.elnetec.data.memory.entity.ProductsPage

interface ProductsPageSource : SingleProvider<ProductsPage>
