/*
 * Encrypts LocalProfile on write and decrypts it on read for DataStore, using the shared keystore
 * key through SecurityManager. A read whose decryption fails on block size or padding retries the
 * raw bytes as an unencrypted message. Any remaining failure returns the default profile, so
 * unreadable storage resets to defaults.
 */
package com.zaldedex.tabii.data.serializer

import androidx.datastore.core.Serializer
import com.google.common.io.ByteStreams
import com.zaldedex.tabii.data.LocalProfile
import com.zaldedex.tabii.data.security.SecurityManager
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.OutputStream
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

object LocalProfileSerializer : Serializer<LocalProfile> {
    private val securityManager = SecurityManager()

    override val defaultValue: LocalProfile = LocalProfile.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LocalProfile {
        // Reading everything up front lets both the decrypt path and the plain-parse fallback
        // start from the same bytes.
        val encryptedBytes = ByteStreams.toByteArray(input)

        try {
            val byteStream = ByteArrayInputStream(encryptedBytes)
            return LocalProfile.parseFrom(securityManager.decrypt(byteStream))
        } catch (exception: Exception) {
            // Data may have been stored unencrypted; try parsing it directly.
            if (exception is IllegalBlockSizeException || exception is BadPaddingException) {
                try {
                    val inputString = ByteArrayInputStream(encryptedBytes)
                    return LocalProfile.parseFrom(inputString)
                } catch (innerException: Exception) {
                    return defaultValue
                }
            }
            // Any other failure yields the default value.
            return defaultValue
        }
    }

    /**
     * encrypt wraps output in use, so the stream is closed once the IV and ciphertext are written.
     */
    override suspend fun writeTo(t: LocalProfile, output: OutputStream) {
        securityManager.encrypt(t.toByteArray(), output)
    }
}
