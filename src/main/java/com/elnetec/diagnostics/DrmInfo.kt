/*
 * Holds DRM support and device properties; any string field may be null when unreadable.
 */
package com.elnetec.diagnostics

data class DrmInfo(
        val isWidevineSupported: Boolean,
        val vendor: String?,
        val algorithms: String?,
        val description: String?,
        val version: String?,
        val securityLevel: String?,
        val deviceUniqueId: String?)
