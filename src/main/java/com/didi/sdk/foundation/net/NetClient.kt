package com.didi.sdk.foundation.net

import com.didi.sdk.tools.utils.ThreadUtils
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Sends a NetRequest as an HTTP GET to host + "/" + api, its params in the query string in the order
 * they were added (null as an empty value, strings, numbers and booleans as text, anything else as
 * JSON). The answer's JSON is parsed with Gson into the callback's type argument; an HTTP status
 * outside 2xx, an I/O or parse failure, or a BaseNetResponse answer with errno != 0 goes to
 * onReceiveError.
 */
class NetClient private constructor() {
    private val gson = Gson()
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "net-client").apply { isDaemon = true } }

    private class Result(val url: String, val response: Any?, val error: BaseNetResponse?)

    /**
     * Runs the request on a worker thread while the caller suspends, then tells the callback in the
     * caller's own context. Returns the parsed answer, or null when onReceiveError was told.
     */
    suspend fun <T> send(request: NetRequest, callback: NetCallback<T>): T? {
        val type = responseType(callback)
        val result = suspendCoroutine<Result> { cont -> executor.execute { cont.resume(execute(request, type)) } }
        return deliver(result, callback)
    }

    /** Runs the request on a worker thread and tells the callback on the main thread. */
    fun <T> enqueue(request: NetRequest, callback: NetRequestCallback<T>) {
        val type = responseType(callback)
        executor.execute {
            val result = execute(request, type)
            ThreadUtils.post { deliver(result, callback) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> deliver(result: Result, callback: NetRequestCallback<T>): T? {
        result.error?.let {
            callback.onReceiveError(result.url, it)
            return null
        }
        val response = result.response as T
        callback.onReceiveResponse(result.url, response)
        return response
    }

    private fun execute(request: NetRequest, type: Type): Result {
        val url = buildUrl(request)
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout = TIMEOUT_MS
            try {
                val code = conn.responseCode
                if (code !in 200..299) return Result(url, null, BaseNetResponse(code, conn.responseMessage))
                val body = conn.inputStream.bufferedReader().use { it.readText() }
                val response: Any? = gson.fromJson(body, type)
                when {
                    response == null -> Result(url, null, BaseNetResponse(-1, "empty answer"))
                    response is BaseNetResponse && response.errno != 0 -> Result(url, null, response)
                    else -> Result(url, response, null)
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            Result(url, null, BaseNetResponse(-1, e.toString()))
        }
    }

    private fun buildUrl(request: NetRequest): String {
        val base = request.host.orEmpty().trimEnd('/') + "/" + request.api.orEmpty().trimStart('/')
        if (request.params.isEmpty()) return base
        return base + "?" + request.params.entries.joinToString("&") { (key, value) ->
            val text = when (value) {
                null -> ""
                is CharSequence, is Number, is Boolean, is Char -> value.toString()
                else -> gson.toJson(value)
            }
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(text, "UTF-8")
        }
    }

    /** The T the callback's class gives to NetRequestCallback (or NetCallback); BaseNetResponse if none. */
    private fun responseType(callback: Any): Type {
        var cls: Class<*>? = callback.javaClass
        while (cls != null) {
            for (t in cls.genericInterfaces + listOfNotNull(cls.genericSuperclass)) {
                if (t is ParameterizedType && NetRequestCallback::class.java.isAssignableFrom(t.rawType as Class<*>)) {
                    val arg = t.actualTypeArguments[0]
                    if (arg !is TypeVariable<*>) return arg
                }
            }
            cls = cls.superclass
        }
        return BaseNetResponse::class.java
    }

    companion object {
        private const val TIMEOUT_MS = 15_000
        private val INSTANCE by lazy { NetClient() }

        @JvmStatic
        fun getInstance(): NetClient = INSTANCE
    }
}
