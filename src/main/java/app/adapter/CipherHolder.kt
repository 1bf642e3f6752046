package app.adapter

import com.velrevex.tallatro.TallatroApplication
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The preferences cipher: AES in counter mode under one key kept in the app's files folder
 * (in memory only while no application is running). Counter mode makes the cipher its own
 * inverse, so its doFinal encrypts a value and, applied to the result, gives the value back.
 */
class CipherHolder(val kind: Int) {

    private val key: SecretKeySpec by lazy { SecretKeySpec(loadOrCreateKey(), "AES") }

    /** A fresh cipher for each use; a Cipher instance is not safe to share between threads. */
    val cipher: Any
        get() = Cipher.getInstance("AES/CTR/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
        }

    private fun loadOrCreateKey(): ByteArray {
        val file = TallatroApplication.currentApplication()?.filesDir?.let { File(it, "cipher$kind.key") }
        if (file != null && file.length() == 32L) return file.readBytes()
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        file?.writeBytes(bytes)
        return bytes
    }
}
