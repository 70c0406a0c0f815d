/*
 * Encrypts and decrypts strings with AES under a key built from a text string, carrying the
 * ciphertext as Base64 without line breaks. Both directions build the key the same way and use the
 * same shared IV. They pick CBC with PKCS5 padding when version is 1 and GCM otherwise, so a value
 * decrypts only with the key and version it was encrypted with.
 */
package com.sendbird.android.auth.network

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object AES256Chiper {

    private val iv = byteArrayOf()

    private fun createKeySpec(key: String?): SecretKeySpec? {
        if (key.isNullOrEmpty()) {
            return null
        }
        // The key is fixed at 16 bytes. A shorter string's bytes are zero-padded and a longer one
        // is cut after 16 bytes, so two keys that share their first 16 bytes give the same spec.
        val keyBytes = ByteArray(16)

        val b = key.toByteArray()
        System.arraycopy(b, 0, keyBytes, 0, keyBytes.size.coerceAtMost(b.size))
        return SecretKeySpec(keyBytes, "AES")
    }

    @Throws(Exception::class)
    fun decrypt(key: String, encodedStr: String, version: Int): String {
        // Empty input comes back unchanged, without touching the cipher.
        if (encodedStr.isEmpty()) {
            return encodedStr
        }
        val keySpec = createKeySpec(key)
        val c : Cipher? = if (version == 1) {
            Cipher.getInstance("AES/CBC/PKCS5Padding")
        } else {
            Cipher.getInstance("AES/GCM/NoPadding")
        }
        c!!.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(iv))
        val decoded = Base64.decode(encodedStr, Base64.NO_WRAP)
        return String(c.doFinal(decoded))
    }

    @Throws(Exception::class)
    fun encrypt(key: String, str: String?, version: Int): String? {
        // Null or empty input is returned as is, so null in gives null out.
        if (str.isNullOrEmpty()) return str
        val keySpec = createKeySpec(key)
        val c : Cipher? = if (version == 1) {
            Cipher.getInstance("AES/CBC/PKCS5Padding")
        } else {
            Cipher.getInstance("AES/GCM/NoPadding")
        }
        c!!.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        val encrypted = c.doFinal(str.toByteArray())
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
}
