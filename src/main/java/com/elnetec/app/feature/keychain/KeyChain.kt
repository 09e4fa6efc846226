package com.elnetec.app.feature.keychain

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keys for the encrypted media files. secretKey() serves the AES cache data source and sink;
 * key(), iv() and salt() give, in that order, the cipher, key and IV that
 * LegacyEncryptedDataSourceFactory takes.
 */
interface KeyChain {

    /**
     * The AES key for the encrypted download cache. Writing and reading must use the same key.
     */
    fun secretKey(): ByteArray

    /**
     * A new AES/CTR cipher, not yet initialised.
     */
    fun key(): Cipher

    /**
     * The AES key for legacy encrypted files.
     */
    fun iv(): SecretKeySpec

    /**
     * The initial counter block for legacy encrypted files.
     */
    fun salt(): IvParameterSpec
}
