/*
 * Pairs a test file with its ping output and checksum outcome, both as strings.
 */
package com.elnetec.diagnostics

import com.elnetec.data.memory.entity.NetworkDiagnosticTestFile

data class NetworkDiagnosticTestResult(
    val file: NetworkDiagnosticTestFile,
    val pingResultString: String,
    val isChecksumValidString: String
)
