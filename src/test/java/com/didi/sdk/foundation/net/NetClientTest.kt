/*
 * Runs NetClient against a local MockWebServer to show that both an errno body and an HTTP 500
 * reach onReceiveError, and how NetRequest.Builder encodes query parameters.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetClientTest {
    @Test
    fun failedAnswersGoToOnReceiveError() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"errno":3,"errmsg":"gone"}"""))
            server.enqueue(MockResponse().setResponseCode(500))
            val told = mutableListOf<String>()
            val callback = object : NetRequestCallback<BaseNetResponse> {
                override fun onReceiveResponse(url: String?, response: BaseNetResponse?) { told += "ok" }
                override fun onReceiveError(url: String?, response: BaseNetResponse) { told += "${response.errno} ${response.errmsg}" }
            }
            val request = NetRequest.Builder().setHost(server.url("/").toString()).setApi("dApi")
                .addParam("b", 1).addParams(mapOf("a" to "x y", "n" to null)).build()
            repeat(2) { NetClient.getInstance().enqueue(request, callback) }
            // Parameters keep their insertion order, a space becomes '+', and a null value becomes
            // an empty one.
            assertEquals("/dApi?b=1&a=x+y&n=", server.takeRequest().path)
            // Waits for the second request as well, so both calls have reached the server before
            // the polling starts.
            server.takeRequest()
            // Runs up to 500 rounds, sleeping 10 ms while fewer than two answers have arrived, and
            // idles the main looper each round so that callbacks posted to it can run.
            repeat(500) {
                if (told.size < 2) Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Compared as a set because the two answers can arrive in either order. The 500 reply
            // is reported as its status code followed by the reason text.
            assertEquals(setOf("3 gone", "500 Server Error"), told.toSet())
        }
    }
}
