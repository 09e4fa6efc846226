/*
 * A list row with no data, shown as the club banner.
 */
package com.elnetec.browse.items

class ClubBannerItem : ListItem
