/*
 * Yours screen state holding three visibility flags, with the items list coming from ListModel.
 */
package com.elnetec.yours

import com.elnetec.browse.items.ListModel

class YoursViewState(val shelfEnabled: Boolean, val headerVisible: Boolean, val bannerVisible: Boolean)
    : ListModel()
