/*
 * Single-value interactor contract that maps a license-info parameter to AudiobookLicenseInfo.
 */
package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

interface AudiobookLicenseInfoGetter : SingleBatchInteractor<GetAudiobookLicenseInfoParam, AudiobookLicenseInfo>
