package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.ImageView
import com.didi.sdk.tools.imageloader.ImageLoader

/**
 * An ImageView that shows an image loaded from a URL.
 */
class NetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private var loadCount = 0

    /**
     * Loads [url] and shows it unless [callback] handles the result; a failed load leaves the view
     * empty. Only the latest load reaches the view and its callback.
     */
    fun loadImage(url: String?, callback: ImageLoader.DisplayCallback? = null) {
        val load = ++loadCount
        ImageLoader.load(url) { bitmap ->
            if (load != loadCount) return@load
            if (bitmap == null) {
                if (callback?.onLoadFail() != true) setImageDrawable(null)
            } else {
                val drawable = BitmapDrawable(resources, bitmap)
                if (callback?.onLoadSucceed(drawable) != true) setImageDrawable(drawable)
            }
        }
    }
}
