/*
 * View contract for the downloads screen, a list view over DownloadsState.
 */
package com.elnetec.downloads

import com.elnetec.browse.items.ListPresenter

interface DownloadsView: ListPresenter<DownloadsState>
