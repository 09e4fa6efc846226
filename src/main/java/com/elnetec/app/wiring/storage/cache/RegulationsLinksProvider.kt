/*
 * Exposes the terms of service and privacy policy URLs as read-only strings.
 */
package com.elnetec.app.wiring.storage.cache

interface RegulationsLinksProvider {
    val termsOfServiceUrl: String
    val privacyPolicyUrl: String
}
