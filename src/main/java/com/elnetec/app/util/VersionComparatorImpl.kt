package com.elnetec.app.util

class VersionComparatorImpl : VersionComparator {
    override fun isVersionLess(myVersion: String, newVersion: String): Boolean {
        // new version empty
        if (newVersion.isBlank()) {
            return false
        }

        // Trailing empty segments are dropped, so "1.2." compares equal to "1.2".
        val myVersionParts = myVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val newVersionParts = newVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var i = 0
        // set index to first non-equal ordinal or length of shortest version string
        while (i < myVersionParts.size && i < newVersionParts.size && myVersionParts[i] == newVersionParts[i]) {
            i++
        }
        // compare first non-equal ordinal number
        if (i < myVersionParts.size && i < newVersionParts.size) {
            // Segments compare as numbers, so "1.10" is not less than "1.9". A non-numeric segment
            // makes parseInt throw NumberFormatException.
            val myDiff = Integer.parseInt(myVersionParts[i])
            val newDiff = Integer.parseInt(newVersionParts[i])
            return isIntLess(myDiff, newDiff)
        }
        // the strings are equal or one string is a substring of the other
        // e.g. "1.2.3" = "1.2.3" or "1.2.3" < "1.2.3.4"
        return myVersionParts.size < newVersionParts.size
    }

    override fun isIntLess(left: Int, right: Int): Boolean =
        left < right
}
