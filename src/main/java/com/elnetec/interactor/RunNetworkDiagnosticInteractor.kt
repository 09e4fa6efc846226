/*
 * Runs a network test for each file in a bundled JSON list and sends the results as a support
 * request. After the list is read, each file URL is rewritten through ApiUrlModule. Every
 * successful test raises a shared percent counter. The results collected by zipToList are
 * formatted into one text, Base64-encoded and handed to the navigator. The Completable finishes
 * once sendSupportRequest returns.
 */
package com.elnetec.interactor

import android.content.Context
import com.elnetec.data.memory.entity.NetworkDiagnosticTestFile
import com.elnetec.di.factory.ApiUrlModule
import com.elnetec.diagnostics.NetworkDiagnosticTest
import com.elnetec.source.relay.StateRelay.CounterRelay
import com.elnetec.lite.R
import com.elnetec.ui.dialog.Navigator
import com.elnetec.bundle.stringToBase64
import com.elnetec.bundle.zipToList
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

class RunNetworkDiagnosticInteractor(
    private val context: Context,
    private val networkDiagnosticFeature: NetworkDiagnosticTest,
    private val gson: Gson,
    private val activityNavigator: Navigator,
    private val networkDiagnosticPercent: CounterRelay
) : LoadableSource {
    override fun provide(): Completable {
        return Single.fromCallable {
            gson.fromJson(
                context.resources.openRawResource(R.raw.network_diagnostic_files).bufferedReader().use { it.readText() },
                Array<NetworkDiagnosticTestFile>::class.java
            ).map { it.copy(fileUrl = ApiUrlModule.buildNetworkTestFileUrl(it.fileUrl)) }
        }.flatMap { files ->
            var current = 0f
            // Each success adds an equal share: with 4 files the percent goes 25, 50, 75, 100.
            // With no files no test runs and it stays at 0.
            val increment = 1f / files.size
            // The counter is reset so each run starts from 0 rather than from the last run's
            // value.
            networkDiagnosticPercent.setValue(0)
            files.map {
                networkDiagnosticFeature.runTest(it)
                    .doOnSuccess {
                        current += increment
                        networkDiagnosticPercent.setValue((100 * current).toInt())
                    }
            }.zipToList()
        }
            .map { networkTestResults ->
                val supportedMessage = networkTestResults.map {
                    "file: ${it.file.fileUrl}\nping: ${it.pingResultString}\nisChecksumValid: ${it.isChecksumValidString}\n\n\n"
                }.joinToString()
                activityNavigator.sendSupportRequest(supportedMessage.stringToBase64())
            }
            .ignoreElement()
    }
}
