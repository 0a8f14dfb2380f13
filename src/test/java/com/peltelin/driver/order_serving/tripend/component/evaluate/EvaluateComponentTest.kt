/*
 * Drives EvaluateComponent inside a Robolectric FragmentActivity against a MockWebServer, whose
 * URL is given through the trip_host property, so every upload and reload reads a queued response.
 * Three flows are covered. The first is questionnaire paging with answer upload. The second is
 * satisfaction rendering with its colours, detail dialogs and events. The third is the detail
 * entrance, which opens a submit or detail dialog and reloads the trip after a submit. The helpers
 * walk the view tree for texts and items, tap after idling one second, and poll real time for
 * network results.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.tools.utils.DoubleClickUtils
import com.didichuxing.omega.sdk.Omega
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateSubmitFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EvaluateComponentTest {
    private val server = MockWebServer()
    private lateinit var activity: FragmentActivity
    private lateinit var component: EvaluateComponent

    @Before
    fun setUp() {
        server.start()
        // Must be set before the component is built and used, so its requests go to this server.
        System.setProperty("trip_host", server.url("/").toString())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component = EvaluateComponent(activity)
        activity.setContentView(component)
        // The order id o1 and travel id t1 set here appear in every request path below.
        component.initGlobalData(activity, "o1", 2, "t1")
        // Drops events recorded during setup, so each test reads only its own events.
        Omega.clearEvents()
        // The Robolectric clock restarts each test while the debounce's last click time stays.
        DoubleClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("trip_host")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Polls for up to 15 seconds, sleeping and idling the looper so callbacks posted from network
     * threads run. The final assertion fails the test on timeout.
     */
    private fun await(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(cond())
    }
    /**
     * Advances the looper clock one second before clicking, so consecutive taps are not ignored as
     * a double click.
     */
    private fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); v.performClick(); idle() }
    /**
     * A pre-order walk of the view and all its descendants, so texts come out in layout order.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }
    private fun items(v: View) = all(v).filterIsInstance<EvaluateContentView>()
    /**
     * single() requires the view to hold exactly one TextView.
     */
    private fun color(v: View) = all(v).filterIsInstance<TextView>().single().currentTextColor
    /**
     * Takes the most recently added fragment of that class, since earlier dialogs may still be in
     * the manager.
     */
    private fun <T> dialog(cls: Class<T>) = activity.supportFragmentManager.fragments.filterIsInstance(cls).last()
    /**
     * Non-null while the loading dialog is shown.
     */
    private fun loading() = activity.supportFragmentManager.findFragmentByTag(LoadingDialogHelper.TAG)
    private val title get() = activity.findViewById<TextView>(R.id.component_tv_evaluate_title)
    private val content get() = activity.findViewById<ViewGroup>(R.id.component_container_evaluate_content)
    private val entrance get() = activity.findViewById<TextView>(R.id.component_tv_toDetail)

    private fun q(id: String, status: Int, vararg answers: Pair<String, Int>) = FeedbackQuestionnaire().apply {
        questionId = id; questionBody = "Q$id"; questionAnswerStatus = status
        answerList = answers.map { (t, c) -> FeedbackQuestionnaire.Answer().apply { answerText = t; answerIsChosen = c; answerState = 7 } }
    }
    private fun satisfaction(replied: Int, vararg items: Pair<Int, Int>) = FeedbackSatisfaction().apply {
        titleEvaluate = "How was it"; isReplied = replied
        contentEvaluateCollection = items.map { (s, c) -> ContentEvaluate().apply { stateEvaluate = s; isChosen = c; iconText = "icon$s"; explainText = "explain$s" } }
    }

    @Test
    fun questionnaireShowsAnswersAndSubmits() {
        // Question 1 is answered with Yes chosen. Questions 2 and 3 are unanswered.
        val list = listOf(q("1", 1, "Yes" to 1, "No" to 0), q("2", 0, "Good" to 0, "Bad" to 0), q("3", 0, "Fine" to 0))
        // With false, the view shows question 1 with only its chosen answer, and that item is
        // disabled.
        component.refreshQuestionEvaluateView(false, list, 0)
        assertEquals(listOf("Q1", "Yes"), listOf(title.text.toString()) + texts(content))
        assertFalse(items(content)[0].isEnabled)
        // With true, the view moves to the first unanswered question, Q2, and lists all its
        // answers.
        component.refreshQuestionEvaluateView(true, list, 0)
        assertEquals(listOf("Q2", "Good", "Bad"), listOf(title.text.toString()) + texts(content))
        // On a 500, the failure is only logged and Q2 stays on screen with both answers.
        server.enqueue(MockResponse().setResponseCode(500))
        tap(items(content)[1])
        await { ShadowLog.getLogs().any { it.msg == "fail to upload feedback question data" } }
        assertEquals(listOf("Good", "Bad"), texts(content))
        // On errno 0, the choice is written back into list and the view moves on to Q3.
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        tap(items(content)[1])
        await { title.text.toString() == "Q3" }
        assertEquals(listOf(1, 1), listOf(list[1].questionAnswerStatus, list[1].answerList[1].answerIsChosen))
        // Skips the failed first request. The second request carries the question and the chosen
        // answer, with answer_state 7 taken from the answer.
        server.takeRequest()
        assertEquals("/evaluate/question/answer?oid=o1&question_id=2&question_body=Q2&question_stage=0&answer_state=7&answer_text=Bad",
            server.takeRequest().path)
    }

    @Test
    fun satisfactionViewColoursAndDetailDialogs() {
        // Not replied: each item shows its icon text in the given order.
        component.refreshEvaluateView(satisfaction(0, 3 to 0, 1 to 0))
        assertEquals(listOf("How was it", "icon3", "icon1"), listOf(title.text.toString()) + texts(content))
        assertEquals(0xFF333333.toInt(), color(items(content)[0]))
        // While not replied, the detail entrance is hidden.
        assertEquals(View.GONE, entrance.visibility)
        // Tapping an item opens the detail dialog for state 3 and records an event with
        // state_evaluate 3.
        tap(items(content)[0])
        assertEquals(listOf("icon3", "explain3", "提交"), texts(dialog(EvaluateDetailFragment::class.java).requireView()))
        assertEquals(3, Omega.getEvents().last().attrs["state_evaluate"])

        // Replied: only the chosen states 3 and 1 are shown, each by its explain text, and the
        // unchosen 2 is left out.
        component.refreshEvaluateView(satisfaction(1, 3 to 1, 1 to 1, 2 to 0))
        assertEquals(listOf("explain3", "explain1"), texts(content))
        // Chosen items get a colour per state, different for states 3 and 1.
        assertEquals(listOf(0xFFFA6528.toInt(), 0xFFFE2D21.toInt()), items(content).map { color(it) })
        val detail = activity.getString(R.string.hh_main_review_evaluate_detail)
        // Replied makes the entrance visible with the detail label.
        assertEquals(listOf(View.VISIBLE.toString(), detail), listOf(entrance.visibility.toString(), entrance.text.toString()))
        tap(entrance)
        // Here the dialog opened from the entrance shows explain1, and the recorded event is named
        // after the label text.
        assertEquals("explain1", texts(dialog(EvaluateDetailFragment::class.java).requireView())[1])
        assertEquals(detail, Omega.getEvents().last().eventId)
    }

    @Test
    fun entranceOpensDialogsAndCommitsReload() {
        // Without feedbackChangeText, the entrance stays hidden.
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply { feedbackSatisfaction = satisfaction(0, 3 to 0) })
        assertEquals(View.GONE, entrance.visibility)
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply {
            feedbackChangeText = "Change"; feedbackSatisfaction = satisfaction(0, 3 to 0).apply { titleEvaluate = "" }
        })
        tap(entrance) // empty title: nothing opens
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply {
            feedbackChangeText = "Change"; feedbackSatisfaction = satisfaction(0, 3 to 0, 1 to 0)
        })
        tap(entrance)
        entrance.performClick() // fast repeat: ignored
        idle()
        // Only the submit dialog was added, so the repeated click opened nothing.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        val submit = dialog(EvaluateSubmitFragment::class.java).requireView()
        assertEquals(listOf("How was it", "icon3", "icon1", "提交"), texts(submit))
        // The first response answers the submit. The second answers the trip reload 500 ms late,
        // which gives the loading dialog time to be seen.
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        server.enqueue(MockResponse().setHeadersDelay(500, TimeUnit.MILLISECONDS).setBody(
            """{"errno":0,"data":{"evaluateInfo":{"feedbackSatisfaction":{"titleEvaluate":"Thanks","isReplied":1,
            "contentEvaluateCollection":[{"isChosen":1,"stateEvaluate":1,"explainText":"Bad trip"}]}}}}"""))
        // Chooses state 1, then taps the last TextView, which is the submit button.
        tap(items(submit)[1])
        tap(all(submit).filterIsInstance<TextView>().last())
        await { loading() != null }
        // The reloaded trip data replaces the title with Thanks, and the loading dialog is gone
        // after the next idle.
        await { title.text.toString() == "Thanks" }
        idle()
        assertEquals(null, loading())
        // The submit goes first with the chosen state, then the trip detail reload with
        // need_evaluate 1 and is_history 0.
        assertEquals("/evaluate/satisfaction/submit?oid=o1&state_evaluate=1", server.takeRequest().path)
        assertEquals("/trip/detail?oid=o1&travel_id=t1&need_evaluate=1&is_history=0", server.takeRequest().path)

        // Replied with choices: the entrance now opens the detail dialog, not the submit dialog.
        component.refreshEvaluateDetailEntrance(EvaluateInfo().apply {
            feedbackChangeText = "Change"; feedbackSatisfaction = satisfaction(1, 3 to 0, 1 to 1, 2 to 1)
        })
        tap(entrance)
        val detail = dialog(EvaluateDetailFragment::class.java).requireView()
        assertEquals("explain1", texts(detail)[1])
        // A 500 on the detail dialog's submit still removes the loading dialog. This submit is the
        // server's third request.
        server.enqueue(MockResponse().setResponseCode(500))
        tap(all(detail).filterIsInstance<TextView>().last())
        await { server.requestCount == 3 && loading() == null }
    }
}
