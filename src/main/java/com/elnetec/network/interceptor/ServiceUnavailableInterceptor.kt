/*
 * After each response, records in session settings whether its status was 503, so the maintenance
 * flag follows the latest response. The response itself passes through unchanged.
 */
package com.elnetec.network.interceptor

import com.elnetec.data.analytics.SessionSettings
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ServiceUnavailableInterceptor(private val cachePrefs: SessionSettings) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    var response = chain.proceed(chain.request())
    var servicesUnavailable = response.code() == 503
    cachePrefs.setServiceMaintenanceOngoing(servicesUnavailable)
    return response
  }

}
