/*
 * Contract for any source that supplies the agreement text as one string.
 */
package com.elnetec.app.wiring.storage.cache

interface AgreementTextSource {
    fun getAgreementText(): String
}
