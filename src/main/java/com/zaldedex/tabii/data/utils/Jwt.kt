/*
 * Reads the expiry claim from a JWT. decoded splits the token on dots, hands the second segment to
 * getDecodedJwt for URL-safe Base64 decoding, parses the JSON with Gson into JwtModel and returns
 * its exp; any failure is logged and yields 0.
 */
package com.zaldedex.tabii.data.utils

import android.os.Build
import com.google.gson.Gson
import com.zaldedex.tabii.data.remote.response.jwt.JwtModel
import timber.log.Timber
import java.nio.charset.Charset
import java.util.Base64

object Jwt {

    private fun getDecodedJwt(jwt: String, expiresIn: Int?): String {
        try {
            var jwtDecodeBase64 = jwt.toByteArray(Charset.forName("UTF-8"))

            // From API level O the java.util decoder is used, and below it android.util.Base64
            // with URL_SAFE.
            val encoded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String(Base64.getUrlDecoder().decode(jwtDecodeBase64), Charsets.UTF_8)
            } else {
                String(android.util.Base64.decode(jwtDecodeBase64, android.util.Base64.URL_SAFE), Charsets.UTF_8)
            }
            return encoded
        } catch (e: Exception) {
            throw RuntimeException("Couldnt decode jwt", e)
        }
    }

    fun decoded(JWTEncoded: String, expiresIn: Int?): Long {
        try {
            val parts = JWTEncoded.split("\\.".toRegex()).toTypedArray()
            // A token without a dot makes parts[1] throw, which the catch below turns into a
            // return of 0.
            val split = getDecodedJwt(parts[1], expiresIn)
            val gson = Gson()
            val jwtResponse = gson.fromJson(split, JwtModel::class.java)
            Timber.d(jwtResponse.exp.toString())
            return jwtResponse.exp
        } catch (e: Exception) {
            e.message.let { Timber.e(it) }
        }
        return 0
    }
}
