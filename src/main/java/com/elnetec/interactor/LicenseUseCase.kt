package com.elnetec.interactor

import com.elnetec.interactor.base.SingleBatchInteractor

// Base interface for requesting DRM license.
interface LicenseUseCase : SingleBatchInteractor<DrmLicenseRequestParam, DrmLicenseResult>
