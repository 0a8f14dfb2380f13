package com.didi.sdk.keyreport

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.BusinessConfig
import com.didichuxing.foundation.rpc.RpcService
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.Executors

/**
 * Builds the key-report RPC services. A call of a service method (request, callback) is POSTed as
 * JSON to the base URL plus the method's name; the JSON reply is parsed into the callback's type and
 * handed to the callback on the main thread, a failure as an IOException. The written base URL is
 * looked up in the app's settings under "<first label of its host>_host", e.g. lambda_host.
 */
object ServiceCreator {
    private val gson = Gson()
    private val executor = Executors.newCachedThreadPool()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> getCarCircleService(context: Context, clazz: Class<T>, baseUrl: String): T = create(clazz, baseUrl)

    fun <T> getCommentService(context: Context, clazz: Class<T>, baseUrl: String): T = create(clazz, baseUrl)

    fun <T> getRpcService(context: Context, clazz: Class<T>, baseUrl: String): T = create(clazz, baseUrl)

    private fun <T> create(clazz: Class<T>, baseUrl: String): T {
        val key = URI(baseUrl).host.substringBefore('.').replace('-', '_') + "_host"
        val base = BusinessConfig.getInstance().getSetting(key).ifEmpty { baseUrl }.trimEnd('/')
        return clazz.cast(Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            val callback = args[1] as RpcService.Callback<Any>
            val type = (method.genericParameterTypes[1] as ParameterizedType).actualTypeArguments[0]
            val url = "$base/${method.name}"
            executor.execute {
                val outcome: Any = try {
                    gson.fromJson<Any>(post(url, gson.toJson(args[0])), type) ?: IOException("empty reply from $url")
                } catch (e: IOException) {
                    e
                } catch (e: JsonParseException) {
                    IOException(e)
                }
                mainHandler.post { if (outcome is IOException) callback.onFailure(outcome) else callback.onSuccess(outcome) }
            }
            null
        })
    }

    private fun post(url: String, body: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toByteArray()) }
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }
}
