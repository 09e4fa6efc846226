/*
 * List model for the favourites screen, with no members beyond those of ListModel.
 */
package com.elnetec.presentation.screen.main.favourites2

import com.elnetec.data.memory.entity.Product
import com.elnetec.browse.items.ListModel

class FavouritesData : ListModel()
