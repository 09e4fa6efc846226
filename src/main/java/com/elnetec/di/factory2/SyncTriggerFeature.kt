package com.elnetec.di.factory2

import com.elnetec.core.startup.base.AppFeature

/**
 * Adds no members to AppFeature; implemented by SyncTrigger.
 */
interface SyncTriggerFeature : AppFeature
