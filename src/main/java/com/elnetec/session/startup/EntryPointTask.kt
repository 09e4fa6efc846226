/*
 * Startup upgrade step that requests the entry point from EntryPointSource and completes once it
 * arrives, discarding the value.
 */
package com.elnetec.session.startup

import com.elnetec.app.wiring.session.Upgrade
import com.elnetec.repository.EntryPointSource
import io.reactivex.Completable

open class EntryPointTask(version: Int,
                     private val entryPointRepository: EntryPointSource
) : Upgrade(version, true) {

    override fun upgrade(): Completable {
        return entryPointRepository.getEntryPoint(true).ignoreElement()
    }
}
