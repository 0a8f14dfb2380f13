/*
 * Shows the satisfaction title, a row of options and a commit button. Each option is an
 * EvaluateContentView; tapping one stores it in chosenItem and recolours the row so only that
 * option is highlighted. Commit posts the chosen item's state through EvaluateSubmitRequest, and
 * the callback either tells the listener and closes the dialog or logs the error.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.Logger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.DoubleClickUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitRequest

/**
 * Lets the driver pick one satisfaction item (argument data_feedbackSatisfaction) for the order
 * (argument order_id). Commit sends the picked item; once the server accepts, the listener is told
 * and the dialog closes. A failed send only logs, so the driver can commit again.
 */
class EvaluateSubmitFragment : DialogFragment() {

    private var subCommitListener: SubCommitListener? = null

    /**
     * The last option tapped, null until the driver taps one; commit sends nothing while it is
     * null.
     */
    private var chosenItem: ContentEvaluate? = null

    fun setSubCommitListener(listener: SubCommitListener?) {
        subCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        val oid = arguments?.getString("order_id")
        val context = inflater.context
        val items = LinearLayout(context)
        // Missing arguments, a missing list or an empty list all give an empty row.
        satisfaction?.contentEvaluateCollection?.forEach { item ->
            if (item == null) return@forEach
            val itemView = EvaluateContentView(context)
            // Zero width with weight 1 shares the row evenly, e.g. four options get a quarter of
            // the width each.
            itemView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
            itemView.setOid(oid)
            itemView.setStateAndIcon(item.stateEvaluate, item.iconUnchoseUrl)
            itemView.setContentText(item.iconText)
            itemView.setTextColorRes(R.color.color_333333)
            itemView.setOnClickListener {
                chosenItem = item
                // Only EvaluateContentViews are added to the row, so the cast holds; the tapped
                // option gets the highlight colour and all others get the default colour.
                for (i in 0 until items.childCount) {
                    (items.getChildAt(i) as EvaluateContentView).setTextColorRes(
                        if (items.getChildAt(i) === itemView) R.color.color_FA6528 else R.color.color_333333
                    )
                }
            }
            items.addView(itemView)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(KfTextView(context).apply { text = satisfaction?.titleEvaluate })
            addView(items)
            addView(KfTextView(context).apply {
                setText(R.string.hh_main_evaluate_commit)
                // Taps that isFastClick reports as too fast are dropped before any request is
                // made.
                setOnClickListener { if (!DoubleClickUtils.isFastClick()) commit(oid) }
            })
        }
    }

    private fun commit(oid: String?) {
        val item = chosenItem ?: return
        EvaluateSubmitRequest().submit(oid, item.stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                subCommitListener?.onSubmitCommit()
                // The response may arrive after the activity has saved its state, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }

            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                // The dialog stays open with the same choice, so the driver can tap commit again.
                Logger.getInstance().log("fail to submit evaluation: ${response?.errmsg}")
            }
        })
    }
}
