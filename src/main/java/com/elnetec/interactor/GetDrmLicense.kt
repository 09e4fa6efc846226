/*
 * Extension that wraps a manifest URL, key id and refresh flag into one parameter and executes the
 * loader.
 */
package com.elnetec.interactor

import com.elnetec.data.memory.entity.DrmLicense
import io.reactivex.Single

fun DrmLicenseLoader.get(
    manifestUrl: String,
    keyId: String,
    forceRefresh: Boolean
): Single<DrmLicense> = execute(
    GetDrmLicenseParam(
        forceRefresh = forceRefresh,
        keyId = keyId,
        manifestUrl = manifestUrl
    )
)
