/*
 * Exposes whether downloads and streaming are currently permitted, as streams and as current
 * values, together with the connected state and a separate download-allowed flag.
 */
package com.elnetec.download.connectivity

import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.download.info.DownloadPermission
import io.reactivex.Observable

interface DownloadAllowance {
    fun observeConnectedState(): Observable<Boolean>
    fun observeDownloadAllowanceStatus(): Observable<DownloadPermission>
    fun getDownloadAllowanceStatus(): DownloadPermission
    fun observeStreamAllowanceStatus(): Observable<DownloadAllowanceStatus>
    fun getStreamAllowanceStatus(): DownloadAllowanceStatus
    fun isConnected(): Boolean
    fun isDownloadAllowed(): Boolean
}
