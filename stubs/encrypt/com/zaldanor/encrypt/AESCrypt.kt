/*
 * Stand-in for the maker's AES cipher library (not served): AES-GCM over the JDK's javax.crypto.
 * The key is a text hashed to 256 bits (SHA-256); without one it is the app setting ENCRYPT_KEY
 * (-Dapp.ENCRYPT_KEY / APP_ENCRYPT_KEY, see BuildConfig). The result is a random 12-byte IV
 * followed by the cipher text.
 */
package com.zaldanor.encrypt

import android.content.Context
import com.zaldanor.android.core.app.AppContext
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class AESCrypt(context: Context?) {

    fun encrypt(text: String, key: String? = AppContext.getConfig("ENCRYPT_KEY")): ByteArray {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        return iv + cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray())
    }

    fun decrypt(data: ByteArray, key: String? = AppContext.getConfig("ENCRYPT_KEY")): ByteArray =
        cipher(Cipher.DECRYPT_MODE, key, data.copyOf(12)).doFinal(data, 12, data.size - 12)

    private fun cipher(mode: Int, key: String?, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            val bytes = MessageDigest.getInstance("SHA-256").digest(key.orEmpty().toByteArray())
            init(mode, SecretKeySpec(bytes, "AES"), GCMParameterSpec(128, iv))
        }
}
