package com.elnetec.browse.items

/**
 * Holds no data; its class alone selects the "recently played" label row type.
 */
class RecentlyPlayedLabelItem : ListItem
