/*
 * Builds one request to evaluate/question/answer from a question's fields and the chosen answer's
 * fields, and queues it on the shared net client; the outcome reaches the caller only through the
 * callback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Sends the driver's answer to one trip-end question of an order to the trip host.
 */
class QuestionAnswerRequest {

    /**
     * The arguments line up with FeedbackQuestionnaire's questionId, questionBody and
     * questionStage and with one Answer's answerState and answerText.
     */
    fun submit(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // The host comes from the trip_host setting at each call.
        val request = NetRequest.Builder()
            .setHost(BusinessConfig.getInstance().getSetting("trip_host"))
            .setApi("evaluate/question/answer")
            .addParam("oid", oid)
            .addParam("question_id", questionId)
            .addParam("question_body", questionBody)
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText)
            .build()
        NetClient.getInstance().enqueue(request, callback)
    }
}
