/*
 * Sends each SFC coroutine API call to a MockWebServer and checks the request paths and what
 * reaches the callback. travel_host and strive_host point the two hosts at different paths on the
 * same server. The registered city and a GPS last known location feed the publish call's query.
 * Responses are queued in call order: five successes, then errno 42, then HTTP 500; one more call
 * after shutdown reports errno -1. tearDown stops the server and clears both properties.
 */
package com.didi.sdk.business.core.sfc.home.api

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.core.sfc.home.model.*
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SfcApiTest {
    private val server = MockWebServer()
    private val results = mutableListOf<String>()

    /**
     * Each callback records "ok" with the response type's simple name and errmsg, or "error" with
     * errno; reified T gives each API its own response type.
     */
    private inline fun <reified T : BaseNetResponse> cb() = object : NetCallback<T> {
        override fun onReceiveResponse(url: String?, response: T?) {
            results += "ok ${response!!.javaClass.simpleName} ${response.errmsg}"
        }

        override fun onReceiveError(url: String?, response: BaseNetResponse?) {
            results += "error ${response!!.errno}"
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("travel_host")
        System.clearProperty("strive_host")
    }

    @Test
    fun sendsEachApiToItsHostAndHandsTheAnswerToTheCallback() = runBlocking {
        server.start()
        System.setProperty("travel_host", server.url("/travel").toString())
        System.setProperty("strive_host", server.url("/strive/").toString())
        // The publish request takes city_id 7 from here and lat 1.5, lng 2.5 from the GPS fix
        // below.
        DriverInfo.instance.registeredCity = "7"
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 1.5; longitude = 2.5; time = 1 })
        // Bodies m0 to m4 let each success be matched to its call by its errmsg.
        repeat(5) { server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"m$it"}""")) }
        server.enqueue(MockResponse().setBody("""{"errno":42,"errmsg":"busy"}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        // Params appear in the query in map order, city_id=9&a=1; this city_id comes from the map,
        // not the registered city.
        businessAreaCoroutine(mapOf("city_id" to "9", "a" to 1), cb<SFCBusinessAreaResponse>())
        checkStriveOrderCoroutine("o1", cb<BaseNetResponse>())
        checkTravelStatusCoroutine("t1", cb<CheckTravelStatusResponse>())
        getTravelListCoroutine(cb<SFCTravelResponse>())
        publishTravelCoroutine(mapOf("b" to "x"), cb<SFCPublishTravelResponse>())
        getTravelListCoroutine(cb<SFCTravelResponse>())
        getTravelListCoroutine(cb<SFCTravelResponse>())
        // Seven requests were sent, so seven paths are taken before the server is stopped.
        val paths = List(7) { server.takeRequest().path }
        server.shutdown()
        // With the server down the connection fails and the callback gets errno -1.
        getTravelListCoroutine(cb<SFCTravelResponse>())

        // travel_host has no trailing slash and strive_host has one, yet both paths show a single
        // slash before the endpoint.
        assertEquals(listOf(
            "/travel/dBusinessArea?city_id=9&a=1",
            "/strive/dCheckStriveOrder?oid=o1",
            "/travel/dCheckTravelStatus?travel_id=t1",
            "/travel/dGetTravelList",
            "/travel/dPublishTravel?city_id=7&lat=1.5&lng=2.5&b=x",
            "/travel/dGetTravelList",
            "/travel/dGetTravelList"), paths)
        // errno 42 inside an HTTP 200 body goes to onReceiveError just like the HTTP 500, whose
        // errno is the status code.
        assertEquals(listOf(
            "ok SFCBusinessAreaResponse m0",
            "ok BaseNetResponse m1",
            "ok CheckTravelStatusResponse m2",
            "ok SFCTravelResponse m3",
            "ok SFCPublishTravelResponse m4",
            "error 42", "error 500", "error -1"), results)
    }
}
