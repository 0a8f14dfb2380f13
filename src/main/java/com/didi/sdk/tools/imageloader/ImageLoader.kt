package com.didi.sdk.tools.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import com.didi.sdk.tools.utils.ThreadUtils
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads images over HTTP off the main thread and hands the decoded bitmap back on the main thread.
 */
object ImageLoader {

    private const val TIMEOUT_MS = 10_000

    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "ImageLoader").apply { isDaemon = true } }

    /** Calls [onResult] on the main thread with the bitmap, or null when the load fails. */
    fun load(url: String?, onResult: (Bitmap?) -> Unit) {
        if (url.isNullOrEmpty()) {
            onResult(null)
            return
        }
        executor.execute {
            val bitmap = try {
                fetch(url)
            } catch (e: Exception) {
                null
            }
            ThreadUtils.post { onResult(bitmap) }
        }
    }

    private fun fetch(url: String): Bitmap? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection.responseCode !in 200..299) return null
            return connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }

    /** A load's outcome; returning true means the callback has handled it and the view is left as it is. */
    interface DisplayCallback {
        fun onLoadFail(): Boolean

        fun onLoadSucceed(drawable: Drawable?): Boolean
    }
}
