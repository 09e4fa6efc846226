/*
 * Holds a product id for the command named RemoveFromFavourites, which is passed to BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class RemoveFromFavouritesCommand(
        val product_id: String
) : BaseCommand("RemoveFromFavourites")
