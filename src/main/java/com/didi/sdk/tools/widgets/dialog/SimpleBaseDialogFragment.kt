package com.didi.sdk.tools.widgets.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment set up by a [Config]: cancelable by back, cancelable by an outside touch,
 * window size and DialogFragment style.
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    private var config = Config.Builder().build()

    /** Takes effect at once on a dialog already made; the style also on dialogs made later. */
    fun setConfig(config: Config) {
        this.config = config
        setStyle(config.style, theme)
        isCancelable = config.cancelable
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
    }

    /** The dialog shows only the fragment's view, with no platform title. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(config.width, config.height)
            // A frameless dialog has no window background of its own.
            if (config.style == STYLE_NO_FRAME) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    class Config private constructor(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val style: Int
    ) {
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = ViewGroup.LayoutParams.WRAP_CONTENT
            private var style = STYLE_NORMAL

            fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean): Builder = apply { canceledOnTouchOutside = cancel }

            fun setWidth(width: Int): Builder = apply { this.width = width }

            fun setHeight(height: Int): Builder = apply { this.height = height }

            /** A DialogFragment style, e.g. [STYLE_NO_FRAME] (2). */
            fun setStyle(style: Int): Builder = apply { this.style = style }

            fun build(): Config = Config(cancelable, canceledOnTouchOutside, width, height, style)
        }
    }
}
