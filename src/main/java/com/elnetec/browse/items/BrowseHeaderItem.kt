/*
 * A list row that carries the item arguments for a browse header.
 */
package com.elnetec.browse.items

import com.elnetec.presentation.screen.yours.headeritem.ItemArgs

class BrowseHeaderItem(
    val args: ItemArgs
) : ListItem
