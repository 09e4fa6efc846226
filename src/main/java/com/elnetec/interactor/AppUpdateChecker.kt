/*
 * Checks on each successful app config load whether this app's version needs an update, and shows
 * an update dialog as a side effect. The loaded config is still emitted unchanged. The version is
 * compared against the config's minimum supported version and current version, unless the device's
 * SDK level is below the current version's minimum SDK. Errors from the config source skip the
 * check.
 */
package com.elnetec.interactor

import android.os.Build
import com.elnetec.app.util.VersionComparator
import com.elnetec.data.memory.entity.AppConfig
import com.elnetec.repository.AppConfigSource
import com.elnetec.ui.dialog.DialogView
import io.reactivex.Single

class AppUpdateChecker(
  private val appConfigRepository: AppConfigSource,
  private val dialogNavigator: DialogView,
  private val versionHelper: VersionComparator
) : AppConfigLoader {
  enum class UpdateStatus {
    UPDATE_NOT_AVAILABLE, RECOMMENDED_UPDATE_AVAILABLE, CRITICAL_UPDATE_AVAILABLE
  }

  override fun execute(param: GetAppConfigParam): Single<AppConfig> =
    appConfigRepository.getAppConfig(param.forceRefresh).doOnSuccess { appConfig ->
      val appVersion = "3.30.0"
      val androidVersion = Build.VERSION.SDK_INT

      val requiresUpdate =
        when {
          // This check comes first, so a device whose SDK is below the current version's minimum
          // gets no prompt at all, even when the app is below minSupportedVersion.
          versionHelper.isIntLess(
            androidVersion,
            appConfig.currentVersionMinSdk
          ) -> UpdateStatus.UPDATE_NOT_AVAILABLE
          versionHelper.isVersionLess(
            appVersion,
            appConfig.minSupportedVersion
          ) -> UpdateStatus.CRITICAL_UPDATE_AVAILABLE
          versionHelper.isVersionLess(appVersion, appConfig.currentVersion) -> UpdateStatus.RECOMMENDED_UPDATE_AVAILABLE
          else -> UpdateStatus.UPDATE_NOT_AVAILABLE
        }
      // Critical updates pass true to the dialog and recommended ones pass false.
      when (requiresUpdate) {
        UpdateStatus.RECOMMENDED_UPDATE_AVAILABLE -> dialogNavigator.showUpdateAvailable(false)
        UpdateStatus.CRITICAL_UPDATE_AVAILABLE -> dialogNavigator.showUpdateAvailable(true)
        UpdateStatus.UPDATE_NOT_AVAILABLE -> {
        }
      }
    }
}
