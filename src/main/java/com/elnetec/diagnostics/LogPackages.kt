package com.elnetec.diagnostics

/**
 * The app's own package names, as handed over at start by AppInitializer.initLogPackages.
 *
 * Written from that one caller: it stands where the first commit called a shortened class
 * (g.b.a.a.b, not a known library, see libraries.md 2.9) with the same list; it only keeps the list.
 */
object LogPackages {

    @Volatile
    var packages: List<String> = emptyList()
        private set

    fun set(packages: Array<String>) {
        this.packages = packages.toList()
    }
}
