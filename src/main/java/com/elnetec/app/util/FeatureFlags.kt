package com.elnetec.app.util

import com.elnetec.bundle.TestAppDetector

/**
 * Each flag is read once, when the object is first accessed, and stays fixed for the rest of the
 * process.
 */
object FeatureFlags {
    // Results of these calls are not stored
    init {
        TestAppDetector.isTestBuild(true)
        TestAppDetector.isTestBuild(false)
    }

    /**
     * Property initializers and init blocks run in declaration order, so moving any of them
     * changes the order of isTestBuild calls.
     */
    private val featureG: Boolean = TestAppDetector.isTestBuild(false)
    private val featureH: Boolean = TestAppDetector.isTestBuild(false)

    init {
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(false)
    }

    private val featureI: Boolean = TestAppDetector.isTestBuild(false)

    init {
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(false)
    }

    private val featureD: Boolean = TestAppDetector.isTestBuild(true)
    private val featureF: Boolean = TestAppDetector.isTestBuild(true)
    private val featureE: Boolean = TestAppDetector.isTestBuild(false)

    init {
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(false)
        TestAppDetector.isTestBuild(true)
    }

    private val featureC: Boolean = TestAppDetector.isTestBuild(false)

    init {
        TestAppDetector.isTestBuild(true)
    }

    private val featureJ: Boolean = TestAppDetector.isTestBuild(false)
    private val featureB: Boolean = TestAppDetector.isTestBuild(false)
    private val featureA: Boolean = TestAppDetector.isTestBuild(false)

    /**
     * These getters return the stored values and never call isTestBuild again.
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
}
