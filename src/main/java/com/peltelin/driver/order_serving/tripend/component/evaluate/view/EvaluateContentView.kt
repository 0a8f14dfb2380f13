/*
 * Builds an evaluation option as a vertical stack: a square network icon over a centred text, with
 * the icon hidden until setStateAndIcon gets a non-empty URL. The setters only store or show
 * values, and the order, question and answer data stay in fields for the view's host.
 * EvaluateSubmitFragment, for example, sets the order, icon, text and text colour of each option
 * it builds.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

/**
 * One evaluation option: an icon above a text. It keeps the order, question and answer it stands
 * for.
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    private val ivIcon = NetImageView(context)
    private val tvContent = KfTextView(context)

    private var orderId: String? = null
    private var answerStatus: Int = 0
    private var answerState: Int = 0
    private var answerText: String? = null
    private var questionId: String? = null
    private var stateEvaluate: Int = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Converts 40 dp to pixels and truncates, e.g. 110 px at density 2.75 and 60 px at density
        // 1.5.
        val iconSize = (ICON_SIZE_DP * resources.displayMetrics.density).toInt()
        // Starts hidden, so an option without an icon takes no space.
        ivIcon.visibility = View.GONE
        addView(ivIcon, LayoutParams(iconSize, iconSize))
        tvContent.gravity = Gravity.CENTER
        addView(tvContent, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOid(oid: String?) {
        orderId = oid
    }

    fun setAnswerData(answerStatus: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerStatus = answerStatus
        this.answerState = answerState
        this.answerText = answerText
        this.questionId = questionId
    }

    fun setContentText(text: String?) {
        tvContent.text = text
    }

    /** The icon shows only when the item has one. */
    fun setStateAndIcon(stateEvaluate: Int, iconUrl: String?) {
        this.stateEvaluate = stateEvaluate
        if (iconUrl.isNullOrEmpty()) {
            ivIcon.visibility = View.GONE
        } else {
            ivIcon.visibility = View.VISIBLE
            ivIcon.loadImage(iconUrl)
        }
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        // Takes a colour resource id, not a colour value, and resolves it against the view's
        // context.
        tvContent.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    private companion object {
        const val ICON_SIZE_DP = 40
    }
}
