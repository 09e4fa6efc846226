package com.elnetec.di.factory

import com.elnetec.AppFlavor
import com.elnetec.app.util.FeatureFlags

object ApiUrlModule {
    fun buildApiBaseUrl(appFlavor: AppFlavor): String {
        val hostDomain = if (FeatureFlags.isDevEnvironment()) "service-dev.example" else "service.example"
        return "https://${appFlavor.apiSubdomain}.$hostDomain/v2/"
    }
}
