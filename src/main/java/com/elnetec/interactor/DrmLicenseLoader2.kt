/*
 * Supplies a DRM license for a key id. It returns the cached license when the offline license
 * store still judges it valid, and otherwise downloads a new one. A download reads the DASH
 * manifest, takes the DRM-bearing format of its first period, requests an offline license for that
 * format and stores the result in the cache under its key id. Each blocking network step is
 * wrapped in Single.fromCallable, so the step runs only on subscription, on whatever scheduler the
 * caller chooses.
 */
package com.elnetec.interactor

import android.net.Uri
import com.elnetec.bundle.asSingle as toSingle2
import com.elnetec.cache.store.DrmLicenseCache
import com.elnetec.data.memory.entity.DrmLicense
import com.elnetec.domain.feature.playback.exo.download.OfflineLicenseStore
import com.elnetec.logging.AppLog
import com.elnetec.util.orNull
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.dash.DashUtil
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.upstream.HttpDataSource
import io.reactivex.Single

class DrmLicenseLoader2(
  private val drmLicenseStore: DrmLicenseCache,
  private val httpDataSourceFactory: HttpDataSource.Factory,
  private val exoOfflineLicenseHelperWrapper: OfflineLicenseStore
) : DrmLicenseLoader {
  override fun execute(param: GetDrmLicenseParam): Single<DrmLicense> =
    drmLicenseStore
      .rxGet(param.keyId)
      .flatMap { optionalOfflineLicense ->
        if (param.forceRefresh) {
          // Each log call is guarded so the message string is built only when at least one logger
          // is registered.
          if (AppLog.loggers().isNotEmpty()) {
            AppLog.debug("DRM: Forced license refresh")
          }
          downloadLicense(param.manifestUrl, param.keyId)
        } else {
          val offlineLicense = optionalOfflineLicense.orNull()

          if (offlineLicense != null) {
            // Validity is checked by key id and offline key set id; a cached but invalid license
            // is replaced by a fresh download.
            val isLicenseValidByExoPlayerOrRevalidator =
              exoOfflineLicenseHelperWrapper.isLicenseValid(
                offlineLicense.keyId,
                offlineLicense.offlineLicenseKeySetId
              )
            if (isLicenseValidByExoPlayerOrRevalidator) {
              if (AppLog.loggers().isNotEmpty()) {
                AppLog.debug("DRM: License in cache found and active [isLicenseValidByExoPlayerOrRevalidator: $isLicenseValidByExoPlayerOrRevalidator]")
              }
              offlineLicense.toSingle2()
            } else {
              if (AppLog.loggers().isNotEmpty()) {
                AppLog.debug("DRM: License in cache found and expired, downloading")
              }
              downloadLicense(param.manifestUrl, param.keyId)
            }
          } else {
            if (AppLog.loggers().isNotEmpty()) {
              AppLog.debug("DRM: License in cache not found, downloading")
            }
            downloadLicense(param.manifestUrl, param.keyId)
          }
        }
      }

  /**
   * The steps run strictly in sequence, and the cache is written only on success, so a failed
   * download leaves any older cache entry in place.
   */
  private fun downloadLicense(manifestUrl: String, keyId: String): Single<DrmLicense> {
    return loadManifest(manifestUrl)
      .flatMap { loadFormat(it) }
      .flatMap { requestOfflineLicense(keyId, it) }
      .doOnSuccess { drmLicenseStore.put(it.keyId, it) }
  }

  private fun requestOfflineLicense(
    keyId: String,
    params: ManifestAndFormat
  ): Single<DrmLicense> {
    return Single.fromCallable {
      val license = exoOfflineLicenseHelperWrapper.downloadLicense(keyId, params.format)
      DrmLicense(keyId, license)
    }
  }

  private fun loadFormat(manifestData: ManifestData): Single<ManifestAndFormat> {
    return Single.fromCallable {
      val dataSource = httpDataSourceFactory.createDataSource()

      // Only period 0 of the manifest is read, so the DRM init data of the first period is the
      // only one used.
      val format =
        DashUtil.loadFormatWithDrmInitData(
          dataSource,
          manifestData.manifest.getPeriod(0)
        )
      // A null format throws inside the callable, which turns into an error of the Single rather
      // than an emission.
      ManifestAndFormat(manifestData, format!!)
    }
  }

  private fun loadManifest(url: String): Single<ManifestData> {
    return Single.fromCallable {
      val dataSource = httpDataSourceFactory.createDataSource()
      val manifest = DashUtil.loadManifest(dataSource, Uri.parse(url))
      ManifestData(url, manifest)
    }
  }

  /**
   * Carries the manifest URL together with the parsed manifest.
   */
  data class ManifestData(val manifestUrl: String, val manifest: DashManifest)
  data class ManifestAndFormat(val manifestData: ManifestData, val format: Format)
}
