/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * static map from alias to secret key. Generator reads the alias and key size from the
 * KeyGenParameterSpec it is initialised with, creates the key through SunJCE's AES generator and
 * stores it in the map. Store then serves that key by alias and keeps no certificates. install
 * replaces any other provider of that name, but keeps one already installed, so the keys last for
 * the life of the JVM across tests.
 */
package com.zaldedex.tabii.testing

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's Android keystore, which Robolectric does not have: provider "AndroidKeyStore" with
 * an in-memory KeyStore and an AES KeyGenerator that keeps each key under its spec's alias.
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
    /**
     * Maps each service type to a nested class by name; the JCA creates those classes by
     * reflection when the service is requested.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Holds only secret-key entries. Certificate queries return null or false, and writing raw key
     * bytes or certificates throws UnsupportedOperationException.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?) = keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * A key that is not a SecretKey fails the cast with ClassCastException.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Both calls do nothing, so load(null) succeeds and nothing is ever written out.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Must be initialised with a KeyGenParameterSpec first. The other init forms throw, and
     * generateKey before init throws UninitializedPropertyAccessException.
     */
    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        /**
         * Params of any other type fail the cast with ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        /**
         * Uses the spec's key size and alias, and overwrites any key already stored under that
         * alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey().also { keys[spec.keystoreAlias] = it }
    }

    companion object {
        /**
         * Shared by every Store and Generator instance; synchronized so that loading threads can
         * use it at the same time.
         */
        private val keys = Collections.synchronizedMap(HashMap<String, SecretKey>())

        fun install() {
            // Checks the provider's type, not just its name. Another provider of that name is
            // removed, while this one stays in place; addProvider appends it at the lowest
            // preference.
            if (Security.getProvider("AndroidKeyStore") !is DeviceKeyStore) {
                Security.removeProvider("AndroidKeyStore")
                Security.addProvider(DeviceKeyStore())
            }
        }
    }
}
