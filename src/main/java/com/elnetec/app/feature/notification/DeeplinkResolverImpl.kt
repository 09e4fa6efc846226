/*
 * Implements DeeplinkResolver without members; Kotlin gives it a no-argument constructor.
 */
package com.elnetec.app.feature.notification

class DeeplinkResolverImpl : DeeplinkResolver
