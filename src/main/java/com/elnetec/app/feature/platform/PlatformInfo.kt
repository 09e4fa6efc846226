package com.elnetec.app.feature.platform

/**
 * Platform details of this client, bound in UserAgentModule. No caller reads a member yet, so it
 * declares none (written from its only user, the module binding).
 */
interface PlatformInfo
