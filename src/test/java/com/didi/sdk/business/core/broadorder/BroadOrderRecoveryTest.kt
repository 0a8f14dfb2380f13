/*
 * Checks what BroadOrderManager does each time the app comes to the foreground: it pushes an
 * unhandled serving order again, reports an old stored broad order, or asks the strive endpoint
 * about a recent one. Events posted on the manager's bus are gathered in a blocking queue so the
 * asynchronous network result can be awaited. The manager and ServingManager are shared instances
 * whose state lasts between steps and tests. For that reason tearDown unsubscribes, clears the bus
 * order, the serving order and the handled flag, and drops the strive_host property that points
 * requests at the mock server.
 */
package com.didi.sdk.business.core.broadorder

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.broadorder.dispatch.BroadOrderDispatcher.PushedOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {
    private val server = MockWebServer()
    private val events = LinkedBlockingQueue<Any>()
    private val subscriber: (Any) -> Unit = { events.add(it) }
    /**
     * Both are process-wide instances; state set here outlives the test unless tearDown resets it.
     */
    private val manager = BroadOrderManager.getInstance()
    private val serving = ServingManager.getInstance()

    @After
    fun tearDown() {
        manager.bus.unsubscribe(subscriber)
        manager.bus.order = null
        serving.servingState.order = null
        serving.isHandled = false
        server.shutdown()
        System.clearProperty("strive_host")
    }

    /** The app comes to the foreground with a resumed activity, then goes back. */
    private fun foregroundForOneSecond() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume()
        // One second of idling while resumed lets the foreground handling run before the app goes
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun comingToTheForegroundRecoversTheOrder() {
        server.start()
        server.enqueue(MockResponse().setBody("""{"errno":0,"errmsg":"got"}"""))
        System.setProperty("strive_host", server.url("/").toString())
        manager.bus.subscribe(subscriber)

        serving.servingState.order = ServingManager.ServingOrder("s1")
        foregroundForOneSecond()
        // An unhandled serving order is pushed as PushedOrder and its id recorded by the serving
        // recorder.
        assertEquals(listOf<Any>(PushedOrder("s1")), events.toList())
        assertEquals("s1", serving.servingRecorder.recordedOrderIds.last())

        events.clear()
        serving.isHandled = true
        // The order was cached 3,601,000 ms ago, just over an hour; the test expects only a
        // BroadOrderStriveResult carrying the id, and the final request count shows no request was
        // made for it.
        manager.bus.order = BroadOrder("b1", cachedAtMs = System.currentTimeMillis() - 3_601_000)
        foregroundForOneSecond()
        assertEquals(listOf<Any>(BroadOrderStriveResult("b1")), events.toList())

        events.clear()
        // Neither the disabled step nor the step with no stored order may emit anything: the poll
        // below would otherwise pick up that event first and the cast would fail.
        manager.isEnabled = false
        foregroundForOneSecond()
        manager.isEnabled = true
        manager.bus.order = null
        foregroundForOneSecond()
        // An empty serving id with isHandled false triggers no push, so b2, cached 3,500,000 ms
        // ago and under an hour old, goes to the strive check.
        serving.servingState.order = ServingManager.ServingOrder("")
        serving.isHandled = false
        manager.bus.order = BroadOrder("b2", cachedAtMs = System.currentTimeMillis() - 3_500_000)
        foregroundForOneSecond()
        // The strive call finishes off the test thread, so the result is awaited for up to five
        // seconds.
        val result = events.poll(5, TimeUnit.SECONDS) as BroadOrderStriveResult
        assertEquals("b2" to true, result.orderId to result.isSucceed)
        assertEquals("got", result.response?.errmsg)
        // The order id travels as oid, and b2's request is the only one sent in the whole test.
        assertEquals("/dCheckStriveOrder?oid=b2", server.takeRequest().path)
        assertEquals(1, server.requestCount)
        assertEquals(0, events.size)
    }
}
