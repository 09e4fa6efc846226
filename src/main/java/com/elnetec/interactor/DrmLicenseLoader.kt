/*
 * Types an interactor that turns a GetDrmLicenseParam into a DrmLicense.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.DrmLicense
import com.elnetec.interactor.base.SingleBatchInteractor

interface DrmLicenseLoader : SingleBatchInteractor<GetDrmLicenseParam, DrmLicense>
