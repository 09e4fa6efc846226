package com.elnetec.di.factory

import com.elnetec.di.factory2.StartupTask
import com.elnetec.di.factory2.TrackingTask
import com.elnetec.di.factory2.UserLogUploader
import com.elnetec.di.factory2.UserTrackingSetup

/**
 * Startup task bindings called by the factories in this package. Each function returns its
 * implementation unchanged, typed as the task interface it satisfies. Written from the factories
 * that call it.
 */
object ApiChecks {
    fun checkTrackingSetup(impl: UserTrackingSetup): TrackingTask = impl
    fun checkUserLogUploader(impl: UserLogUploader): StartupTask = impl
}
