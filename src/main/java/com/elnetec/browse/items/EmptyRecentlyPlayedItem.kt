package com.elnetec.browse.items

/**
 * Holds no data; its class alone selects the placeholder row shown when nothing was played.
 */
class EmptyRecentlyPlayedItem : ListItem
