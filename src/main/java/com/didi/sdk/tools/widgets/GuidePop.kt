/*
 * Creates the popup only through Builder, since the constructor is private. Builder collects the
 * content view and touch flags, then builds a window that wraps its content over a transparent
 * background. show drops the popup below an anchor.
 */
package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A guide bubble popped at an anchor view.
 */
class GuidePop private constructor(context: Context) : PopupWindow(context) {

    /** Shows the bubble below [anchor], moved by the x and y offsets in px. */
    fun show(anchor: View, x: Int, y: Int) {
        // showAsDropDown places the popup's top-left at the anchor's bottom-left plus the offsets.
        // For example, x 0 and y 8 puts it 8 px under the anchor's left edge.
        showAsDropDown(anchor, x, y)
    }

    class Builder {
        private var contentView: View? = null
        /**
         * Defaults: not focusable, no outside-touch handling, and clipping on, so the popup stays
         * within the screen unless clipping is disabled.
         */
        private var focusable = false
        private var outsideTouchable = false
        private var clippingEnabled = true

        fun setContentView(view: View?): Builder = apply { contentView = view }

        fun setFocusable(focusable: Boolean): Builder = apply { this.focusable = focusable }

        fun setOutsideTouchable(touchable: Boolean): Builder = apply { outsideTouchable = touchable }

        fun setClippingEnabled(enabled: Boolean): Builder = apply { clippingEnabled = enabled }

        /**
         * Each call creates a new window from the builder's current values. A null content view is
         * passed on unchanged.
         */
        fun build(context: Context): GuidePop = GuidePop(context).also {
            it.contentView = contentView
            // Wrapping both sides lets the window take the content view's measured size.
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The bubble draws its own background.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.isFocusable = focusable
            it.isOutsideTouchable = outsideTouchable
            it.isClippingEnabled = clippingEnabled
        }
    }
}
