/*
 * Holds a product id for the command named AddToFavourites, which is passed to BaseCommand.
 */
package com.elnetec.data.api.request

import com.elnetec.data.api.request.base.BaseCommand

class AddToFavouritesCommand(
        val product_id: String
) : BaseCommand("AddToFavourites")
