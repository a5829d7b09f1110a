/*
 * Re-encodes an image file as a PNG and uploads its Base64 text, MD5 hex digest and pixel size
 * through NetworkClient.uploadFile, returning that call's ReturnValues. The nested classes send
 * HTTP log lines to LogUtils under one tag and check certificates by handing each check to the
 * platform's default trust manager.
 */
package api

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.challenge3.UploadImageRequest
import app.log.LogUtils
import app.mood3.UploadImageResponse
import app.response.ReturnValues
import okhttp3.logging.HttpLoggingInterceptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TodolistService {
    class HttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogUtils.logInfoWithTag(
                "_TL_NW_", "HttpLoggingInterceptor: $message."
            )
        }
    }


    @SuppressLint("CustomX509TrustManager")
    class TrustAllManager : X509TrustManager {
        // Validation is delegated to the platform's default trust manager
        private val defaultTrustManager: X509TrustManager by lazy {
            // Passing a null KeyStore loads the system's default trust anchors, and first() throws
            // NoSuchElementException if the factory offers no X509TrustManager.
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> = defaultTrustManager.acceptedIssuers
    }

    suspend fun uploadExperienceImage(imageFile: File): ReturnValues<UploadImageResponse> {
        val outputStream = ByteArrayOutputStream()
        // A file that decodes to no image fails here, before its size is read.
        val bitmap = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
            ?: return ReturnValues(0, null, "图片不可用")
        // PNG is lossless, so the quality of 100 has no effect. The re-encoded PNG bytes, not the
        // file's own bytes, are what get encoded and hashed.
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val base64Data = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        val digest = MessageDigest.getInstance("MD5").digest(outputStream.toByteArray())


        // Each digest byte becomes two lowercase hex digits, so the 16-byte MD5 turns into a
        // 32-character string; for example, byte 0x0a gives "0a".
        return NetworkClient.uploadFile(
            UploadImageRequest(
                base64Data,
                digest.joinToString("") { "%02x".format(it) },
                "png",
                bitmap.width,
                bitmap.height
            )
        )
    }

}
