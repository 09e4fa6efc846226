/*
 * Collects device, app, network, preference, download, storage and DRM details into a multi-line
 * text report. buildDebugInfo gathers every section afresh on each call from the injected managers
 * and Build fields, and getOsBuildNumber, getKernelVersion and the two private summaries each
 * supply one part of it. getEncodedDebugInfo wraps that same report as one Base64 line between
 * begin and end marker lines. Nothing is cached, so each call reflects the current state and runs
 * uname again.
 */
package com.elnetec.di.player2

import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import com.elnetec.download.connectivity.DownloadAllowance
import com.elnetec.download.info.DownloadState
import com.elnetec.diagnostics.DrmInfoProvider
import com.elnetec.app.wiring.storage.UserSession
import com.elnetec.domain.feature.playback.exo.download.DownloadIndexReader
import com.elnetec.data.analytics.PlayerSettings
import com.elnetec.storage.CacheStorage
import com.elnetec.storage.StorageManager
import com.elnetec.storage2.SizeUnit
import com.elnetec.bundle.toMediaDownloadInfo
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DebugInfoBuilder(
        private val appPrefs: PlayerSettings,
        private val telephonyManager: TelephonyManager,
        private val downloadIndexWrapper: DownloadIndexReader,
        private val downloadEnvironmentManager: DownloadAllowance,
        private val storagesManager: StorageManager,
        private val filesManager: CacheStorage,
        private val userManager: UserSession,
        private val drmInfoProvider: DrmInfoProvider
) {

    // Takes the part of the fingerprint that follows "<release>/" up to the next "/";
    // on failure the last successfully extracted value is kept.
    fun getOsBuildNumber(): String {
        var osBuildNumber = Build.FINGERPRINT
        val versionString = Build.VERSION.RELEASE + "/"
        try {
            // If the fingerprint lacks "<release>/", indexOf gives -1 and substring(-1) throws, so
            // the whole fingerprint is returned unchanged.
            val fi = osBuildNumber.indexOf(versionString)
            osBuildNumber = osBuildNumber.substring(fi)
            // Example: fingerprint "brand/prod/dev:11/RQ3A.210805.001/7474174:user/release-keys"
            // with release "11" leaves "RQ3A.210805.001/7474174:...". replaceFirst removes only the
            // leading "11/", not later ones.
            osBuildNumber = osBuildNumber.replaceFirst(versionString, "")
            // With no slash after the build id, indexOf gives -1 and substring(0, -1) throws, so
            // everything after the release prefix is returned.
            val fi2 = osBuildNumber.indexOf("/")
            osBuildNumber = osBuildNumber.substring(0, fi2)
        } catch (e: Exception) {
        }
        return osBuildNumber
    }

    private fun downloadSummary(): String {
        // Entries whose conversion gives null are dropped and appear in no count. Each filter
        // below scans the full list again for its own bucket.
        val allDownloads = downloadIndexWrapper.getAllDownloads().mapNotNull { it.toMediaDownloadInfo() }
        val queued = allDownloads.filter { it.downloadState is DownloadState.Queued }.size
        val downloading = allDownloads.filter { it.downloadState is DownloadState.Downloading }.size
        val completed = allDownloads.filter { it.downloadState is DownloadState.Completed }.size
        val error = allDownloads.filter { it.downloadState is DownloadState.Failed }.size
        // Both waiting counts read the same RequirementsState, so an entry waiting for Wi-Fi and
        // charging is counted in each. States matched by no filter are counted nowhere.
        val waitingForWifi = allDownloads.filter { (it.downloadState as? DownloadState.RequirementsState)?.isWaitingForWifi == true }.size
        val waitingForPower = allDownloads.filter { (it.downloadState as? DownloadState.RequirementsState)?.isWaitingForCharging == true }.size

        return "[queued: $queued][downloading: $downloading][completed: $completed][error: $error][waitingForWifi: $waitingForWifi][waitingForPower: $waitingForPower]"
    }

    private fun storageSummary(): String {
        // Space figures are in MB for the volume chosen by appPrefs.getStoragePath(). The directory sizes
        // below are in bytes.
        val freeSpaceInMb = storagesManager.getFreeSpace(appPrefs.getStoragePath(), SizeUnit.MB)
        val totalSpaceInMb = storagesManager.getTotalSpace(appPrefs.getStoragePath(), SizeUnit.MB)
        // The legacy and Exo cache directories are resolved under the same storage path and
        // measured separately, so the two byte totals can be compared.
        val audioCacheDirInB = storagesManager.getDirectorySize(filesManager.audioLegacyCacheDir(appPrefs.getStoragePath()))
        val audioExoCacheDirInB = storagesManager.getDirectorySize(filesManager.audioExoCacheDir(appPrefs.getStoragePath()))

        return "[storagePath: ${appPrefs.getStoragePath()}][freeSpaceInMb: $freeSpaceInMb][totalSpaceInMb: $totalSpaceInMb]" +
                "[audioCacheDirInB: $audioCacheDirInB][audioExoCacheDirInB: $audioExoCacheDirInB]"
    }

    fun buildDebugInfo(): String {
        // The build number is computed once and reused in both the buildNumber and androidVersion
        // fields, e.g. "11 RQ3A.210805.001".
        val osBuildNumber = getOsBuildNumber()
        val androidVersion = "${Build.VERSION.RELEASE} $osBuildNumber"
        val model = "[${Build.MANUFACTURER} ${Build.MODEL}]"
        val fingerPrint = Build.FINGERPRINT
        val radioVersion = Build.getRadioVersion()
        val kernelVersion = getKernelVersion()
        // The timestamp has minute precision in the device's default time zone; Locale.ENGLISH
        // only fixes the digit style.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date())

        // A null user or tracking id is interpolated as the text "null" rather than failing, and
        // the same holds for a null radio version.
        return "User: [${userManager.getUser()?.trackingId}]\n" +
                "App: [com.elnetec.lite (release)]\n" +
                "Version: [3.30.0][1868][lastKnownVersionCode: ${appPrefs.getLastKnownVersionCode()}][appInstallDateInMs: ${appPrefs.getAppInstallDateInMs()}][nowInMs: ${System.currentTimeMillis()}]\n" +
                "Device: [buildNumber: $osBuildNumber][androidVersion: $androidVersion][model: $model][fingerPrint: $fingerPrint][radioVersion: $radioVersion][kernelVersion: $kernelVersion]\n" +
                "Network: [operator: ${telephonyManager.networkOperatorName}][isConnected: ${downloadEnvironmentManager.isConnected()}]\n" +
                "         [das: ${downloadEnvironmentManager.getDownloadAllowanceStatus()}] [sas: ${downloadEnvironmentManager.getStreamAllowanceStatus()}]\n" +
                "Prefs: [offlineMode: ${appPrefs.isOnline}][downloadWaitForWifi: ${appPrefs.getDownloadWaitForWifi()}][downloadWaitForPower: ${appPrefs.isDownloadWaitForPower()}]\n" +
                "       [playbackSpeed: ${appPrefs.playbackSpeed}][volumeBoost: ${appPrefs.isVolumeBoost()}]\n" +
                "       [skipSilence: ${appPrefs.isSkipSilence()}]\n" +
                "Download: ${downloadSummary()}\n" +
                "Memory: ${storageSummary()}\n" +
                "DrmInfo: ${drmInfoProvider.getDrmInfo()}\n" +
                "Other: [Date: $date]"
    }

    fun getEncodedDebugInfo(): String {
        val debugInfo = buildDebugInfo().toByteArray(Charsets.UTF_8)

        // NO_WRAP keeps the encoded report on a single line, so it sits exactly between the two
        // marker lines and can be recovered by splitting on them.
        return "[BEGIN DEBUG INFO]\n${Base64.encodeToString(debugInfo, Base64.NO_WRAP)}\n[END DEBUG INFO]"
    }

    fun getKernelVersion(): String {
        return try {
            val proc = Runtime.getRuntime().exec("uname -a")
            // waitFor blocks until uname exits. Exit code 0 selects stdout and anything else
            // selects stderr, so a failure message is returned as the version text.
            val resultStdout = proc.waitFor() == 0
            val reader = BufferedReader(
                if (resultStdout) InputStreamReader(proc.inputStream) else InputStreamReader(proc.errorStream)
            )
            // Only the first line is read. If the stream is empty, readLine returns null, the
            // non-null declaration throws, and the catch returns an "ERROR: ..." string.
            val kernelVersion: String = reader.readLine()
            reader.close()
            kernelVersion
        } catch (e: Exception) {
            "ERROR: ${e.message}"
        }
    }
}
