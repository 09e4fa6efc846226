/*
 * Diagnoses connectivity for one test file by pinging its host and downloading it to verify its
 * MD5, and combines both outcomes into a NetworkDiagnosticTestResult. Each branch turns its own
 * failure into its error message string. As a result, runTest emits a result instead of an error
 * when either step fails, and a caller must read the strings to tell success from failure.
 */
package com.elnetec.diagnostics

import com.elnetec.data.memory.entity.NetworkDiagnosticTestFile
import com.elnetec.network.api.ContentRepository
import com.elnetec.storage.CacheStorage
import com.elnetec.util.Md5Utils
import com.elnetec.bundle.asSingle as toSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class NetworkDiagnosticTestImpl(
    private val mainApiService: ContentRepository,
    private val filesManager: CacheStorage
) : NetworkDiagnosticTest {

    override fun runTest(testFile: NetworkDiagnosticTestFile): Single<NetworkDiagnosticTestResult> {
        // zip waits for both Singles; their errors are already mapped to strings, so neither can
        // fail the combined result.
        return Single.zip(pingHost(testFile), verifyChecksum(testFile),
            BiFunction { pingResultString: String, isChecksumValidString: String ->
                NetworkDiagnosticTestResult(testFile, pingResultString, isChecksumValidString)
            })
    }

    private fun verifyChecksum(testFile: NetworkDiagnosticTestFile): Single<String> {
        return mainApiService.downloadFile(testFile.fileUrl)
            .map {
                val cacheDir = filesManager.getNetworkDiagnosticCacheDir()
                // The file name is the current time in milliseconds, placed in the diagnostic
                // cache directory.
                val fileLocation = "$cacheDir${File.separator}${System.currentTimeMillis()}"
                val destinationFile = File(fileLocation)
                // A false return from writeBody is turned into an IOException, which the error
                // handler below reports as its message.
                if (!it.writeBody(destinationFile)) {
                    throw IOException("Could not download file to $fileLocation")
                }
                // The checksum check runs on the saved file, and its result is passed on as a
                // string.
                Md5Utils.checkMd5(testFile.md5, destinationFile).toString()
            }
            .onErrorResumeNext(Function<Throwable, SingleSource<out String>> { it.message.toString().toSingle() })
    }

    private fun pingHost(file: NetworkDiagnosticTestFile): Single<String> {

        return Single.fromCallable {
            // A malformed URL throws inside the callable and is reported as its message string.
            val ping = com.stealthcopter.networktools.Ping.onAddress(URL(file.fileUrl).host)
            // Sends 10 pings, each with a timeout of 5000 ms.
            ping.setTimes(10)
            // timeout in milliseconds
            ping.setTimeOutMillis(5000)
            ping.doPing().result
        }.onErrorResumeNext(Function<Throwable, SingleSource<out String>> { it.message.toString().toSingle() })

    }

    private fun ResponseBody.writeBody(destinationFile: File): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)
            inputStream = this.byteStream()
            outputStream = FileOutputStream(destinationFile)

            // Copies in 4096-byte chunks until read returns -1 at end of stream.
            while (true) {
                val read = inputStream.read(fileReader)
                if (read == -1) {
                    break
                } else {
                    outputStream.write(fileReader, 0, read)
                }
            }
            outputStream.flush()
            inputStream.close()
            outputStream.close()
            return true

        } catch (e: IOException) {
            // Only IOException maps to false; any other exception propagates to the map above. The
            // finally block still closes both streams and ignores any errors from closing.
            return false
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                }

            }
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }

            }
        }
    }

}
