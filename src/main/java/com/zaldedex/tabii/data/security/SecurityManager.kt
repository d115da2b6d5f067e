/*
 * Encrypts and decrypts byte arrays with an AES key held in the Android keystore under one fixed
 * alias, and creates the key on first use. Encrypt writes the cipher's 16-byte IV and then
 * AES/CBC/PKCS7 ciphertext, and decrypt reads that same layout back, so the two must agree on IV
 * length and mode. Both feed 4 KiB chunks to update and finish with doFinal on the remainder.
 * Every cipher looks the key up again, so separate instances share one key.
 */
package com.zaldedex.tabii.data.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.inject.Inject

class SecurityManager @Inject constructor() {

    private val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).also { it.load(null) }

    /**
     * This is a getter, so each read builds a fresh cipher with a new IV; encrypt therefore keeps
     * one instance for both the IV and the data.
     */
    private val encryptCipher
        get() = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, key)
        }

    private fun getDecryptCipherForIv(iv: ByteArray): Cipher {
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        }
    }

    /**
     * Locks on the class rather than the instance, so separate instances cannot both find the
     * alias missing and generate two keys.
     */
    private val key: SecretKey
        get() = synchronized(SecurityManager::class.java) {
            val existingKey = keyStore.getEntry(ALIAS, null) as? KeyStore.SecretKeyEntry
            existingKey?.secretKey ?: createKey()
        }

    private fun createKey(): SecretKey {
        // generateKey stores the key in the keystore under the alias, so later lookups find it.
        // Randomized encryption makes the keystore pick the IV, which is why encrypt reads the IV
        // from the cipher.
        return KeyGenerator.getInstance(ALGORITHM, ANDROID_KEYSTORE).apply {
            init(
                KeyGenParameterSpec.Builder(
                    ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(128)
                    .setBlockModes(BLOCK_MODE)
                    .setEncryptionPaddings(PADDING)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )
        }.generateKey()
    }

    // Writes the IV first, followed by the encrypted payload.
    @Throws(IOException::class, GeneralSecurityException::class)
    fun encrypt(bytes: ByteArray, outputStream: OutputStream) {
        val encryptCipher = encryptCipher
        val iv = encryptCipher.iv
        outputStream.use {
            it.write(iv)
            val stream = ByteArrayInputStream(bytes)
            val buffer = ByteArray(CHUNK_SIZE)
            // Example: 10000 input bytes go through two 4096-byte updates, then doFinal on the
            // last 1808 bytes. Since 10000 is a multiple of 16, PKCS7 adds a full 16-byte block,
            // so the output is 16 IV bytes plus 10016 bytes of ciphertext.
            while (stream.available() > CHUNK_SIZE) {
                stream.read(buffer)
                val encrypted = encryptCipher.update(buffer)
                it.write(encrypted)
            }
            val finalBytes = encryptCipher.doFinal(stream.readBytes())
            it.write(finalBytes)
        }
    }

    // Expects the IV in the first 16 bytes, followed by the encrypted payload.
    @Throws(IOException::class, GeneralSecurityException::class)
    fun decrypt(inputStream: InputStream): ByteArray {
        return inputStream.use {
            // KEY_SIZE also serves as the IV length, because the CBC IV is 16 bytes, the AES block
            // size.
            val iv = ByteArray(KEY_SIZE)
            it.read(iv)
            val decryptCipher = getDecryptCipherForIv(iv)
            val outStream = ByteArrayOutputStream()
            val buffer = ByteArray(CHUNK_SIZE)
            while (inputStream.available() > CHUNK_SIZE) {
                inputStream.read(buffer)
                val decrypted = decryptCipher.update(buffer)
                outStream.write(decrypted)
            }
            val finalBytes = decryptCipher.doFinal(inputStream.readBytes())
            outStream.write(finalBytes)
            outStream.toByteArray()
        }
    }

    companion object {
        private const val CHUNK_SIZE = 4 * 1024
        private const val KEY_SIZE = 16
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val ALIAS = "tabii"
        private const val ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val TRANSFORMATION =
            ALGORITHM + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7
        private const val BLOCK_MODE = KeyProperties.BLOCK_MODE_CBC
        private const val PADDING = KeyProperties.ENCRYPTION_PADDING_PKCS7
    }
}
