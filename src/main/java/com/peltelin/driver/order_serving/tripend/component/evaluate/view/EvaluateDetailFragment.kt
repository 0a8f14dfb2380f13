/*
 * Shows one satisfaction item in a plain vertical stack: its icon text, its explanation and a
 * commit button. The item comes from the data_evaluate argument; when that argument is missing or
 * is not a ContentEvaluate, both texts are empty.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * Shows one satisfaction item (argument data_evaluate): its icon text and its explanation. The
 * commit button tells the listener and closes the dialog.
 */
class EvaluateDetailFragment : DialogFragment() {

    private var onCommitListener: (() -> Unit)? = null

    fun setOnCommitListener(listener: () -> Unit) {
        onCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val item = arguments?.getSerializable("data_evaluate") as? ContentEvaluate
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(KfTextView(context).apply { text = item?.iconText })
            addView(KfTextView(context).apply { text = item?.explainText })
            addView(KfTextView(context).apply {
                setText(R.string.hh_main_evaluate_commit)
                setOnClickListener {
                    // The listener runs before the dismiss, while the dialog is still attached;
                    // with no listener set, commit only closes the dialog.
                    onCommitListener?.invoke()
                    // Closes even if the host activity has already saved its state, where a plain
                    // dismiss would throw.
                    dismissAllowingStateLoss()
                }
            })
        }
    }
}
