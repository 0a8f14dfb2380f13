/*
 * Shows a full-screen guide dialog that cannot be cancelled by back press or outside touch, and
 * closes only through its button. The content view is inflated once, when the object is
 * constructed, using the application context. onCreateView applies the window config, wires the
 * button and returns that same root. The companion show() builds an instance for the top activity
 * and passes it to DialogHelper.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.ActivityApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogHelper
import com.didi.sdk.tools.utils.StatusBarUtil
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(private val listener: OnOperateListener? = null) : SimpleBaseDialogFragment() {
    /**
     * Inflated with no parent, so the layout's root params come only from the dialog window it is
     * attached to.
     */
    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initWindow()
        initListener()
        return binding.root
    }

    private fun initWindow() {
        StatusBarUtil.setStatusBarColor(
            dialog?.window,
            R.color.transparent,
            true
        )
        val builder = SimpleBaseDialogFragment.Config.Builder()
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        builder.setStyle(STYLE_NO_FRAME)
        setConfig(builder.build())
        adaptTopOffset()
    }

    /**
     * 内容顶部位于状态栏范围内时，增加上边距使其下移到状态栏以下
     */
    private fun adaptTopOffset() {
        // Posted so the position is read after layout. For example, with a status bar height of
        // 72: a top at 0 gives a margin of 72, and a top at 30 gives 42.
        binding.contentFrame.post {
            val array = IntArray(2)
            binding.contentFrame.getLocationOnScreen(array)
            array.getOrNull(1)?.let {
                if (it < statusBarHeight) {
                    val layoutParams = binding.contentFrame.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.topMargin = statusBarHeight - it
                    // Reassigning the params requests a new layout, so the margin takes effect.
                    binding.contentFrame.layoutParams = layoutParams
                }
            }
        }
    }

    private fun initListener() {
        // The listener runs before dismiss(), so the callback sees the dialog still attached.
        binding.knownButton.setOnClickListener {
            listener?.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }

    companion object {
        fun show(listener: OnOperateListener) {
            // May be null, and the safe call then passes a null fragment manager on.
            val topActivity = ActivityApi.getInstance().getTopActivity()
            SFCGuideDialog(listener).apply {
                DialogHelper.getInstance()
                    .show(topActivity?.supportFragmentManager, this, 0)
            }
        }
    }
}
