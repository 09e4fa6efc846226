/*
 * Supplies the list of upgrades; its companion object declares no members.
 */
package com.elnetec.app.wiring.session

interface UpgradeSource {
    val upgrades: List<Upgrade>

    companion object UpgradeSourceSingleton
}
