/*
 * Declares the favourites query contract: GetFavouritesParam in, Favourites out.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor
import com.elnetec.data.memory.entity.Favourites

interface FavouritesQuery: SingleBatchInteractor<GetFavouritesParam, Favourites>
