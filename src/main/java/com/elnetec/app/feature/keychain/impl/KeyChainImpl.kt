package com.elnetec.app.feature.keychain.impl

import android.content.Context
import android.util.Base64
import com.elnetec.app.feature.keychain.KeyChain
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * Generates each key once, with SecureRandom, and keeps it in its own private preferences file,
 * so it survives the clearing of the cache preferences and files written earlier stay readable.
 */
class KeyChainImpl @Inject constructor(context: Context) : KeyChain {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun secretKey(): ByteArray = stored(KEY_CACHE_SECRET)

    override fun key(): Cipher = Cipher.getInstance(LEGACY_TRANSFORMATION)

    override fun iv(): SecretKeySpec = SecretKeySpec(stored(KEY_LEGACY_KEY), "AES")

    override fun salt(): IvParameterSpec = IvParameterSpec(stored(KEY_LEGACY_IV))

    /**
     * Synchronized so two first callers cannot store two different keys under one name.
     */
    @Synchronized
    private fun stored(name: String): ByteArray {
        prefs.getString(name, null)?.let { return Base64.decode(it, Base64.NO_WRAP) }
        val bytes = ByteArray(KEY_SIZE_BYTES)
        SecureRandom().nextBytes(bytes)
        // commit, not apply: the key must be on disk before anything is encrypted with it.
        prefs.edit().putString(name, Base64.encodeToString(bytes, Base64.NO_WRAP)).commit()
        return bytes
    }

    companion object {
        private const val PREFS_NAME = "key_chain"
        private const val KEY_CACHE_SECRET = "cache_secret"
        private const val KEY_LEGACY_KEY = "legacy_key"
        private const val KEY_LEGACY_IV = "legacy_iv"

        /**
         * 16 bytes: an AES-128 key, and the AES block size for the IV.
         */
        private const val KEY_SIZE_BYTES = 16

        /**
         * LegacyEncryptedFileDataSource seeks by adding the block offset to the IV, which is CTR.
         */
        private const val LEGACY_TRANSFORMATION = "AES/CTR/NoPadding"
    }
}
