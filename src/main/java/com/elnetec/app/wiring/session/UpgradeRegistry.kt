/*
 * Holds eight upgrades and exposes them through UpgradeSource sorted by ascending version.
 */
package com.elnetec.app.wiring.session

class UpgradeRegistry(
    private val to10Upgrade : To10Upgrade,
    private val to11Upgrade : To11Upgrade,
    private val to12Upgrade : To12Upgrade,
    private val to13Upgrade : To13Upgrade,
    private val to14Upgrade : To14Upgrade,
    private val to15Upgrade : To15Upgrade,
    private val to16Upgrade : To16Upgrade,
    private val to17Upgrade : To17Upgrade
) : UpgradeSource {
    /**
     * Built on first read and reused afterwards, so every read returns the same list; the stable
     * sort keeps listing order for equal versions, so order does not depend on how the array is
     * written.
     */
    private val upgradeListLazy by lazy {
        arrayOf<Upgrade>(
            to10Upgrade,
            to11Upgrade,
            to12Upgrade,
            to13Upgrade,
            to14Upgrade,
            to15Upgrade,
            to16Upgrade,
            to17Upgrade
        ).sortedWith(VersionComparator())
    }
    override val upgrades get() = upgradeListLazy
}
