package com.elnetec.download.connectivity

import com.elnetec.download.info.DownloadAllowanceStatus
import com.elnetec.core.download.connectivity.info.StreamAllowanceStatus
import io.reactivex.Observable

/**
 * Turns network, charging and preference inputs into separate download and stream allowance
 * statuses, each readable as a stream or a current value.
 */
interface DownloadAllowance {
    fun observeConnectedState(): Observable<Boolean>
    fun observeDownloadAllowanceStatus(): Observable<DownloadAllowanceStatus>
    fun getDownloadAllowanceStatus(): DownloadAllowanceStatus
    fun observeStreamAllowanceStatus(): Observable<StreamAllowanceStatus>
    fun getStreamAllowanceStatus(): StreamAllowanceStatus
    fun isConnected(): Boolean
    fun isDownloadAllowed(): Boolean
}
