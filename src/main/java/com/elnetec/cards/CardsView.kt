/*
 * The cards screen's view contract: the product-list view typed to CardsData.
 */
package com.elnetec.cards

import com.elnetec.data.memory.entity.ProductListView

interface CardsView : ProductListView<CardsData>
