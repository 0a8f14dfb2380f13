/*
 * Checks three singleton service locators and the repositories they build, against a local
 * MockWebServer. Each test points the lambda, eco map and POI host properties at the server and
 * sends calls through call(). It then checks both the path and JSON body that reached the server
 * and the object the callback received. A 500 reply must reach onFailure as an IOException.
 */
package com.didi.sdk.keyreport.userexp

import android.os.Looper
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val hosts = listOf("lambda_host", "eco_map_host", "map_poi_host")

    @Before fun start() {
        // Binds to loopback on a free port. The host properties are set after start because url()
        // needs that port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        for (key in hosts) System.setProperty(key, server.url("/").toString())
    }

    @After fun stop() {
        // Clears the properties so later tests do not reach a stopped server.
        for (key in hosts) System.clearProperty(key)
        server.shutdown()
    }

    /** Sends one call against the reply json; gives what reached the callback and the request as path + body. */
    private fun <T> call(json: String?, send: (RpcService.Callback<T>) -> Unit): Pair<Any?, String> {
        // A null json means a 500 reply.
        server.enqueue(if (json == null) MockResponse().setResponseCode(500) else MockResponse().setBody(json))
        var outcome: Any? = null
        send(object : RpcService.Callback<T> {
            override fun onSuccess(result: T) { outcome = result }
            override fun onFailure(e: IOException) { outcome = e }
        })
        // Runs up to 250 rounds of 20 ms, about 5 s, running main-looper work each round in case
        // the callback is posted there; once an outcome arrives, the rounds stop sleeping.
        repeat(250) { if (outcome == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Read after the callback has fired, so the request has already reached the server.
        val request = server.takeRequest()
        return outcome to request.path + " " + request.body.readUtf8()
    }

    @Test fun eventVote() {
        val locator = UserParticipationServiceLocator.instance()
        // instance() returns the same object every time.
        assertSame(locator, UserParticipationServiceLocator.instance())
        assertTrue(locator is DefaultServiceLocator)
        val repository = locator.getUserParticipationServiceLocator(context)
        val (detail, sent) = call<EventVoteDetail>("""{"eventId":"e1","voteCount":4}""") {
            repository.fetchEventVoteDetail(hashMapOf("eventId" to "e1"), it)
        }
        // The method name becomes the path and the map becomes a JSON body.
        assertEquals("/fetchEventVoteDetail {\"eventId\":\"e1\"}", sent)
        assertEquals(listOf("e1", 4), (detail as EventVoteDetail).let { listOf(it.eventId, it.voteCount) })
        // A 500 reply reaches onFailure as an IOException.
        assertTrue(call<EventVoteDetail>(null) { repository.fetchEventVoteDetail(hashMapOf(), it) }.first is IOException)
    }

    @Test fun comments() {
        val locator = UserExpCommentServiceLocator.instance()
        assertSame(locator, UserExpCommentServiceLocator.instance())
        assertTrue(locator is CommentServiceLocator)
        val repository = locator.getCommentServiceLocator(context)
        // Replies are queued one per call, so each call gets its own reply and request in order.
        val (list, listSent) = call<ExpCommentResult>("""{"total":2}""") { repository.fetchCommentList(hashMapOf("page" to 1), it) }
        val (config, configSent) = call<ExpCommentConfig>("""{"maxLength":140}""") { repository.fetchCommentConfig(hashMapOf(), it) }
        assertEquals(listOf("/fetchCommentList {\"page\":1}", 2, "/fetchCommentConfig {}", 140),
            listOf(listSent, (list as ExpCommentResult).total, configSent, (config as ExpCommentConfig).maxLength))
    }

    @Test fun carCircle() {
        val locator = UserExpCarCircleServiceLocator.instance()
        assertSame(locator, UserExpCarCircleServiceLocator.instance())
        assertTrue(locator is CarCircleServiceLocator)
        val repository = locator.getCarCircleServiceLocator(context)
        val answers = listOf(
            call<ExpPostCommentEntry>("""{"commentId":"c1"}""") { repository.postExpComment(ExpPostCommentRequest("e1", "ok"), it) },
            call<ExpPostCommentEntry>("""{"commentId":"c1","greatCount":1}""") { repository.addExpGreat(ExpGreatRequest("c1"), it) },
            call<ExpPostCommentEntry>("""{"commentId":"c1","greatCount":0}""") { repository.delExpGreat(ExpGreatRequest("c1"), it) })
        // greatCount is 0 when the reply leaves it out, as in the postExpComment reply.
        assertEquals(listOf("/postExpComment {\"eventId\":\"e1\",\"content\":\"ok\"} c1 0", "/addExpGreat {\"commentId\":\"c1\"} c1 1",
            "/delExpGreat {\"commentId\":\"c1\"} c1 0"),
            answers.map { (entry, sent) -> (entry as ExpPostCommentEntry).let { "$sent ${it.commentId} ${it.greatCount}" } })
    }
}
