package com.elnetec.app.feature.platform

import javax.inject.Inject

/**
 * The implementation bound to PlatformInfo in UserAgentModule.
 */
class PlatformInfoImpl @Inject constructor() : PlatformInfo
