/*
 * Version 10 upgrade whose whole behavior comes from EntryPointTask, given the entry point source.
 */
package com.elnetec.app.wiring.session

import com.elnetec.repository.EntryPointSource
import com.elnetec.session.startup.EntryPointTask

class To10Upgrade constructor(entryPointRepository: EntryPointSource) : EntryPointTask(10, entryPointRepository)
