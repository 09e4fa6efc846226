package com.elnetec.app.feature.notification

/**
 * Bound in AppModule; no caller uses a member of it yet.
 */
interface DeeplinkResolver
