/*
 * Orders upgrades by ascending version, so lower versions sort first.
 */
package com.elnetec.app.wiring.session

class VersionComparator : Comparator<Upgrade> {
    override fun compare(o1: Upgrade, o2: Upgrade) = compareValues(o1.version, o2.version)
}
