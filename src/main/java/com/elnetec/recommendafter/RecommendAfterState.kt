/*
 * Screen model: the audiobook id plus two auto-play flags.
 */
package com.elnetec.recommendafter

import com.elnetec.browse.items.ListModel

class RecommendAfterState(val audiobookId: String): ListModel() {
    var autoPlayNext: Boolean = false
    var autoPlayResumed: Boolean = false
}
