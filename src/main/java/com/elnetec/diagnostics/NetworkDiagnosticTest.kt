/*
 * Contract for a network check that yields one combined result per test file.
 */
package com.elnetec.diagnostics

import com.elnetec.data.memory.entity.NetworkDiagnosticTestFile
import io.reactivex.Single

interface NetworkDiagnosticTest {

    fun runTest(testFile: NetworkDiagnosticTestFile): Single<NetworkDiagnosticTestResult>

}
