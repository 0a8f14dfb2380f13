/*
 * Shows the trip-end evaluation area: either a chain of feedback questions or a satisfaction
 * rating row, plus a text link that opens detail or submit dialogs. The constructors inflate the
 * layout, and initGlobalData must run before any tap, because the click handlers use the stored
 * activity and order id with non-null assertions. refreshQuestionEvaluateView walks the
 * questionnaire list by index and posts each chosen answer. refreshEvaluateDetailEntrance and
 * refreshEvaluateView wire the rating UI to dialogs. When a dialog commits, refreshEvaluateData
 * fetches the trip detail again and redraws the rating row or just stores the newer satisfaction
 * data.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingDialogHelper
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtils
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.util.ServingTrackUtils
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionAnswerRequest
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDetailFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateSubmitFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * Each of the three constructors runs initGlobalView, so the child views exist right after
 * construction, whether the view is inflated from XML or created in code.
 */
class EvaluateComponent : ConstraintLayout {

    /**
     * Read with !! to get supportFragmentManager when a dialog opens, so it must be set through
     * initGlobalData first.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Order id sent with every request and dialog; refreshEvaluateData does nothing while it is
     * empty.
     */
    private var mOid: String? = null

    private var mTravelId: String? = null

    /**
     * Turned into two request flags in refreshEvaluateData. For example, scene 3 gives true and
     * true, scene 1 gives false and false, and the default 0 gives true and false.
     */
    private var mScene: Int = 0

    private lateinit var mRootView: View

    /**
     * 评价标题文案
     */
    private lateinit var mTvEvaluateTitle: KfTextView

    /**
     * 评价内容容器
     */
    private lateinit var mContentContainer: LinearLayout

    /**
     * 评价详情入口文案
     */
    private lateinit var mDetailEntrance: KfTextView

    /**
     * Shared by refreshEvaluateDetailEntrance and refreshEvaluateData. The entrance click reads
     * this field at tap time, so a later fetch changes what that tap opens without rebinding the
     * listener.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null


    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initGlobalView()
    }

    private fun initGlobalView() {
        // With attachToRoot true, the layout's children are added to this view and inflate returns
        // this view itself.
        mRootView = LayoutInflater.from(context).inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Only stores values. Nothing is redrawn until a refresh method is called.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * Draws the question at index, showing only the answers whose answerIsChosen equals the
     * question's status. With isAutoRun, an answered question hands off to the next one. For
     * example, if the first two of three questions are answered, starting at index 0 ends with the
     * third question on screen.
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        // Stops the recursion once it moves past the last question, leaving the view unchanged.
        if (index >= questionnaireList.size) return
        val questionnaire = questionnaireList[index]
        mTvEvaluateTitle.text = questionnaire.questionBody
        val answerStatus = questionnaire.questionAnswerStatus
        // Clears the previous question's answers. The recursive calls rely on this, so each new
        // question replaces the old one instead of adding to it.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }

        // A null answer is skipped; later answers are still drawn.
        questionnaire.answerList.forEach { answer ->
            if (answer == null) return@forEach
            // A status of 0 keeps the answers marked 0. A status of 1 keeps only the chosen
            // answer.
            if (answerStatus == answer.answerIsChosen) {
                val viewEvaluateContent = EvaluateContentView(mContentContainer.context)
                // Zero width with weight 1 gives each drawn answer an equal share of the row.
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                viewEvaluateContent.layoutParams = params
                viewEvaluateContent.setOid(mOid)


                viewEvaluateContent.setAnswerData(
                    answerStatus,
                    answer.answerState,
                    answer.answerText,
                    questionnaire.questionId
                )
                viewEvaluateContent.setContentText(answer.answerText)
                // An answered question is shown read-only. The recursive call then clears the
                // container and replaces the title with the next question.
                if (answerStatus == 1) {
                    viewEvaluateContent.isEnabled = false
                    mContentContainer.addView(viewEvaluateContent)
                    if (isAutoRun) {
                        refreshQuestionEvaluateView(true, questionnaireList, index + 1)
                    }
                } else {
                    viewEvaluateContent.isEnabled = true
                    viewEvaluateContent.setOnClickListener {
                        // isFastClick filters out repeated taps so one answer is not posted twice
                        // in a row.
                        if (!DoubleClickUtils.isFastClick()) {
                            val questionRequest = QuestionAnswerRequest()
                            questionRequest.submit(
                                mOid!!,
                                questionnaire.questionId,
                                questionnaire.questionBody,
                                questionnaire.questionStage,
                                answer.answerState,
                                answer.answerText,
                                object :
                                    NetRequestCallback<BaseNetResponse> {

                                    override fun onReceiveError(
                                        url: String?,
                                        response: BaseNetResponse?
                                    ) {
                                        // Only logs the failure; the local state is not changed,
                                        // so the answer stays enabled and can be tapped again.
                                        Logger.getInstance()
                                            .log("fail to upload feedback question data")
                                    }

                                    override fun onReceiveResponse(
                                        url: String?,
                                        response: BaseNetResponse?
                                    ) {
                                        // Marks the answer locally so the redraws below match the
                                        // server. The first call shows this question answered. The
                                        // second call moves on to the next question, unless this
                                        // was the last one, in which case the answered question
                                        // stays on screen.
                                        answer.answerIsChosen = 1
                                        questionnaire.questionAnswerStatus = 1
                                        refreshQuestionEvaluateView(false, questionnaireList, index)
                                        refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                                    }
                                })
                        }
                    }
                    mContentContainer.addView(viewEvaluateContent)
                }
            }
        }
    }

    /**
     * Binds the link under the rating row. The data is saved to the field so that
     * refreshEvaluateData can replace it later.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        val emptyEntrance = StringUtils.isEmpty(evaluateInfo.feedbackChangeText)
        // The link is hidden when there is no link text or no satisfaction data, so it never opens
        // a dialog without content.
        if (emptyEntrance || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = View.GONE
        } else {
            mDetailEntrance.visibility = View.VISIBLE
            mDetailEntrance.text = evaluateInfo.feedbackChangeText
            mDetailEntrance.setOnClickListener {
                if (!DoubleClickUtils.isFastClick()) {
                    // A tap does nothing when the satisfaction data has no title.
                    if (!StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                        // Not yet replied: opens the submit dialog. A successful submit fetches
                        // the trip detail again.
                        if (feedbackSatisfaction?.isReplied == 0) {
                            val fragment = EvaluateSubmitFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                            bundle.putString("order_id", mOid)
                            fragment.arguments = bundle
                            fragment.setSubCommitListener(object :SubCommitListener{
                                override fun onSubmitCommit() {
                                    refreshEvaluateData()
                                }
                            })
                            DialogHelper.getInstance().show(mActivity!!.supportFragmentManager, fragment, 0)
                        } else if (feedbackSatisfaction?.isReplied == 1) {
                            // Already replied: finds the first item whose isChosen equals
                            // isReplied (1). If none matches, index stays 0 and the first item is
                            // shown.
                            var selectedContentEvaluate: ContentEvaluate? = null
                            feedbackSatisfaction?.run {
                                var index = 0
                                var fixIndex = 0
                                for (contentEvaluate in contentEvaluateCollection) {
                                    if (contentEvaluate.isChosen == isReplied) {
                                        index = fixIndex
                                        break
                                    }
                                    fixIndex++
                                }
                                selectedContentEvaluate = contentEvaluateCollection[index]
                                showEvaluateDialog(isReplied, selectedContentEvaluate)
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the rating row from the satisfaction data, using the same filter as the question view:
     * items whose isChosen equals isReplied.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate

        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        feedbackSatisfaction.contentEvaluateCollection.forEach { child ->
            if (child == null) return@forEach
            if (child.isChosen == feedbackSatisfaction.isReplied) {
                val viewEvaluateContent = EvaluateContentView(mContentContainer.context)
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
                viewEvaluateContent.layoutParams = params
                viewEvaluateContent.setStateAndIcon(child.stateEvaluate, child.iconUnchoseUrl)
                // Before a reply, each item shows its icon text, and a tap opens the detail dialog
                // and records the state. The detail link stays hidden.
                if (feedbackSatisfaction.isReplied == 0) {
                    viewEvaluateContent.setContentText(child.iconText)
                    viewEvaluateContent.setTextColorRes(R.color.color_333333)
                    viewEvaluateContent.setOnClickListener {
                        if (!DoubleClickUtils.isFastClick()) {
                            showEvaluateDialog(feedbackSatisfaction.isReplied, child)
                            EvaluateStatistics.trackStateClick(child.stateEvaluate)
                        }
                    }
                    mDetailEntrance.visibility = View.GONE
                } else {
                    // After a reply, the item shows its explanation. State 3 gets one color and
                    // every other state gets the other.
                    viewEvaluateContent.setContentText(child.explainText)
                    viewEvaluateContent.setTextColorRes(if (child.stateEvaluate == 3) R.color.color_FA6528 else R.color.color_FE2D21)
                    mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                    // The detail link is rebound to this item, so if several items match, the last
                    // one drawn is the one it opens.
                    mDetailEntrance.setOnClickListener {
                        if (!DoubleClickUtils.isFastClick()) {
                            showEvaluateDialog(feedbackSatisfaction.isReplied, child)
                            ServingTrackUtils.track(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                        }
                    }
                    mDetailEntrance.visibility = View.VISIBLE
                }
                mContentContainer.addView(viewEvaluateContent)
            }
        }
    }

    /**
     * Opens the detail dialog with the reply flag, the selected item and the order id, using the
     * keys the fragment reads from its arguments. A commit fetches the data again.
     */
    private fun showEvaluateDialog(evaluate: Int, selectedItem: ContentEvaluate?) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", evaluate)
        bundle.putSerializable("data_evaluate", selectedItem)
        bundle.putString("order_id", mOid)
        val fragment = EvaluateDetailFragment()
        fragment.arguments = bundle
        fragment.setOnCommitListener {
            refreshEvaluateData()
        }
        DialogHelper.getInstance().show(mActivity!!.supportFragmentManager, fragment, 0)
    }

    /**
     * Fetches the trip detail again after a dialog commits. A loading dialog is shown and then
     * dismissed on both the error path and the success path.
     */
    fun refreshEvaluateData() {
        if (StringUtils.isEmpty(mOid)) return
        LoadingDialogHelper.getInstance().show(mActivity)
        TripDetailRequest().requestTripDetail(
            mOid!!,
            mTravelId,
            mScene != 1,
            mScene == 3,
            object : NetRequestCallback<NTripDetailResponse> {

                override fun onReceiveError(url: String?, response: BaseNetResponse) {
                    LoadingDialogHelper.getInstance().dismiss()
                }

                override fun onReceiveResponse(url: String?, response: NTripDetailResponse?) {
                    LoadingDialogHelper.getInstance().dismiss()
                    val evaluateInfo = response?.data?.evaluateInfo
                    if (evaluateInfo != null) {
                        // With no questionnaire, the rating row is redrawn. Otherwise only the
                        // stored satisfaction data is updated and the question view is left as it
                        // is.
                        if (evaluateInfo.feedbackQuestionnaireList.isNullOrEmpty()) {
                            val feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                            refreshEvaluateView(feedbackSatisfaction)
                        } else {
                            this@EvaluateComponent.feedbackSatisfaction =
                                evaluateInfo.feedbackSatisfaction
                        }
                    }
                }
            })
    }

}
