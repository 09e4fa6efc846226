package com.elnetec.browse.items

/**
 * A row of a product list: a product or one of the header rows. The adapter picks the row type
 * from the class.
 */
interface ListItem
