/*
 * Shows a bubble popup anchored to a view, with a network image and a shortened message, where a
 * tap opens a jump URL and records a click. show() inflates the layout once and builds the
 * GuidePop, rebuilding it when the text or URL changes. It then loads the image and shows the
 * popup only from the load callback. The inflated views, last text and URL persist between calls,
 * and hide() dismisses the popup if it is showing.
 */
package com.didi.sdk.business.core.home.component.widgets.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.business.api.JumpRouter
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.util.HomeTrackUtil
import com.didi.sdk.tools.imageloader.ImageLoader
import com.didi.sdk.tools.utils.DoubleClickUtils
import com.didi.sdk.tools.widgets.GuidePop
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

class HomeTitleMsgGuidePop(
    private val anchorView: View
) {
    private val mContext: Context = anchorView.context
    private var mX: Int = 0
    private var mY: Int = 0
    private var mGuidePop: GuidePop? = null
    private var mContentView: View? = null
    private var mNetImageView: NetImageView? = null
    private var mHomeMsgPopView: View? = null
    private var mTvMsg: KfTextView? = null
    private var mJumpUrl: String = ""
    private var mBubbleText: String = ""
    /**
     * Set by show() when the text or URL differs from the previous call; initGuidePop() reads it
     * to dismiss and rebuild the popup, and show() then clears it.
     */
    private var needReInitGuidePop = false

    /**
     * x and y are kept as offsets for GuidePop.show(); the popup appears only when the image
     * callback fires, not directly from this method.
     */
    fun show(imageUrl: String, jumpUrl: String, bubbleText:String, x: Int = 0, y: Int = 0) {
        mX = x
        mY = y
        if (mGuidePop == null) {
            initView()
        }
        if (mBubbleText != bubbleText || mJumpUrl != jumpUrl) {
            needReInitGuidePop = true
        }
        mJumpUrl = jumpUrl
        mBubbleText = bubbleText
        // The fields are assigned first so that initGuidePop() writes the new text and the click
        // listener reads the new URL.
        if (mGuidePop == null || needReInitGuidePop) {
            initGuidePop()
            needReInitGuidePop = false
        }

        // Both outcomes call innerShow(), so a failed load still shows the message with the image
        // view set to GONE.
        mNetImageView?.loadImage(imageUrl, callback = object : ImageLoader.DisplayCallback {
            override fun onLoadFail(): Boolean {
                Logger.getInstance().log("TitleMsgGuidePop load guide pop onLoadFail, url=$imageUrl")
                mNetImageView?.visibility = View.GONE
                innerShow()
                return false
            }

            override fun onLoadSucceed(drawable: Drawable?): Boolean {
                mNetImageView?.visibility = View.VISIBLE
                innerShow()
                return false
            }
        })
    }

    fun hide() {
        if (mGuidePop != null && mGuidePop!!.isShowing()) {
            mGuidePop?.dismiss()
        }
    }

    /**
     * 内容如果超过11个字，则截断，加上...
     */
    private fun cutText(text: String): String {
        var txt = text
        if (txt.length > 11) {
            // For example, a 14-character text keeps its first 11 characters plus "...", while an
            // 11-character text stays as it is.
            txt = txt.substring(0, 11) + "..."
        }
        return txt
    }

    private fun initView() {
        mHomeMsgPopView = LayoutInflater.from(mContext).inflate(R.layout.hh_home_layout_home_msg_guide_pop, null)
        mNetImageView = mHomeMsgPopView?.findViewById(R.id.niv_image)
        mTvMsg = mHomeMsgPopView?.findViewById(R.id.tv_msg)
        mContentView = mHomeMsgPopView?.findViewById(R.id.home_msg_pop)
    }

    private fun initGuidePop() {
        mTvMsg?.text = cutText(mBubbleText)
        // The URL is read when the click happens, so it always follows the latest show(); quick
        // repeated taps are ignored.
        mContentView?.setOnClickListener {
            if (DoubleClickUtils.isFastClick()) return@setOnClickListener
            JumpRouter.getInstance().jump(mContext, mJumpUrl)
            HomeTrackUtil.trackMsgGuideClick()
        }
        if (mGuidePop == null) {
            buildGuidePop()
        }
        if (needReInitGuidePop) {
            // The old popup is dismissed before it is replaced, so it does not stay on screen.
            mGuidePop?.dismiss()
            buildGuidePop()
        }
    }

    private fun buildGuidePop() {
        mGuidePop =
            GuidePop.Builder().setContentView(mHomeMsgPopView)
                .setFocusable(false)
                .setOutsideTouchable(true)
                .setClippingEnabled(false)
                .build(mContext)
    }

    private fun innerShow() {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // The show event is tracked each time an image callback shows the popup.
        mGuidePop?.show(anchorView, mX, mY)
        HomeTrackUtil.trackMsgGuideShow()
    }

    companion object {
        private const val TAG = "TitleMsgGuidePop"
    }
}
