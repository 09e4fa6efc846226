/*
 * A list row that tells the club toggle which variant to show.
 */
package com.elnetec.browse.items

class ClubToggleHeader(
    val variantB: Boolean
) : ListItem
