/*
 * Abstracts reading DRM details; a null result means none were obtained.
 */
package com.elnetec.diagnostics

interface DrmInfoProvider {
    fun getDrmInfo(): DrmInfo?
}
