/*
 * Version 11 upgrade; everything it does is inherited from EntryPointTask with the passed entry
 * point source.
 */
package com.elnetec.app.wiring.session

import com.elnetec.repository.EntryPointSource
import com.elnetec.session.startup.EntryPointTask

class To11Upgrade constructor(
    entryPointRepository: EntryPointSource
) : EntryPointTask(11, entryPointRepository)
