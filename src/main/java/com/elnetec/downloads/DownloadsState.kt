/*
 * List model holding the downloaded products shown on this screen.
 */
package com.elnetec.downloads

import com.elnetec.browse.items.ListModel

class DownloadsState: ListModel()
