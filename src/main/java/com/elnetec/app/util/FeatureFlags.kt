package com.elnetec.app.util

import com.elnetec.bundle.alwaysFalse

/**
 * Each flag is read once, when the object is first accessed, and stays fixed for the rest of the
 * process.
 */
object FeatureFlags {
    // Results of these calls are not stored
    init {
        alwaysFalse(true)
        alwaysFalse(false)
    }

    /**
     * Property initializers and init blocks run in declaration order, so moving any of them
     * changes the order of alwaysFalse calls.
     */
    private val featureG: Boolean = alwaysFalse(false)
    private val featureH: Boolean = alwaysFalse(false)

    init {
        alwaysFalse(false)
        alwaysFalse(false)
        alwaysFalse(false)
        alwaysFalse(false)
    }

    private val featureI: Boolean = alwaysFalse(false)

    init {
        alwaysFalse(false)
        alwaysFalse(false)
    }

    private val featureD: Boolean = alwaysFalse(true)
    private val featureF: Boolean = alwaysFalse(true)
    private val featureE: Boolean = alwaysFalse(false)

    init {
        alwaysFalse(false)
        alwaysFalse(false)
        alwaysFalse(true)
    }

    private val featureC: Boolean = alwaysFalse(false)

    init {
        alwaysFalse(true)
    }

    private val featureJ: Boolean = alwaysFalse(false)
    private val featureB: Boolean = alwaysFalse(false)
    private val featureA: Boolean = alwaysFalse(false)

    // Named flags read by callers outside this file; like the others, fixed at first access.
    private val devEnvironment: Boolean = alwaysFalse(false)
    private val operatorCheckBypassed: Boolean = alwaysFalse(false)
    private val debug: Boolean = alwaysFalse(false)
    private val stagingDrmEnabled: Boolean = alwaysFalse(false)
    private val verboseLoggingEnabled: Boolean = alwaysFalse(false)

    /**
     * These getters return the stored values and never call alwaysFalse again.
     */
    fun isFeatureA(): Boolean = featureA

    fun isFeatureB(): Boolean = featureB

    fun isFeatureC(): Boolean = featureC

    fun isFeatureD(): Boolean = featureD

    fun isFeatureE(): Boolean = featureE

    fun isFeatureF(): Boolean = featureF

    fun isFeatureG(): Boolean = featureG

    fun isFeatureH(): Boolean = featureH

    fun isFeatureI(): Boolean = featureI

    fun isFeatureJ(): Boolean = featureJ

    fun isDevEnvironment(): Boolean = devEnvironment

    fun isOperatorCheckBypassed(): Boolean = operatorCheckBypassed

    fun isDebug(): Boolean = debug

    fun isStagingDrmEnabled(): Boolean = stagingDrmEnabled

    fun isVerboseLoggingEnabled(): Boolean = verboseLoggingEnabled
}
