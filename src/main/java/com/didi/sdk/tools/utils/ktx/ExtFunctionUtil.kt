/*
 * Extension helpers that turn resource ids and numbers into strings, colors, drawables, pixel
 * sizes and inflated views, and fetch ViewModels from a store owner. They are members of
 * ExtFunctionUtil, so callers need an instance in scope, for example via with(...). Resource
 * lookups go through appContext, and inflation goes through one shared, lazily built
 * LayoutInflater.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * @desc: 常用拓展方法列表，不仅仅局限于Activity
 *
 */
class ExtFunctionUtil {

    companion object {
        /**
         * The inflater is built from appContext on the first inflate call, so appContext must be
         * ready by then.
         */
        @JvmStatic
        private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(appContext) }
    }

    fun Int.getAsString(): String {
        // Ids of zero or below return an empty string without any resource lookup.
        return if (this <= 0) {
            ""
        } else {
            appContext.getString(this)
        }
    }

    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) {
            ""
        } else {
            appContext.resources.getString(this, *params)
        }
    }

    fun Int.getAsColor(): Int {
        // Ids of zero or below yield 0, which as a color is fully transparent.
        return if (this <= 0) {
            0
        } else {
            appContext.resources.getColor(this)
        }
    }

    fun Int.getAsDrawable(): Drawable {
        return appContext.resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return appContext.resources.getDimensionPixelSize(this)
    }

    /**
     * Uses system display metrics and truncates: 1.5 at density 1.5 gives 2.25, which becomes 2.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    fun String?.parseAsColor(default: Int = 0): Int {
        // Both null and unparseable strings, which make parseColor throw, return default.
        if (this != null) {
            return runCatching {
                Color.parseColor(this)
            }.getOrDefault(default)
        }
        return default
    }

    /**
     * 加载布局.
     */
    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(this, parent, attachToParent)

    /** 加载布局 */
    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T =
        (layoutInflater.inflate(layout, this, false) as T).also { if (attachToParent) addView(it) }

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        noinline configLiveData: T.() -> Unit = {}
    ): T {
        // The provider returns the owner's existing instance for this class, so configLiveData
        // runs again on every call.
        return ViewModelProvider(owner)[T::class.java].apply(configLiveData)
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(noinline configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this)[T::class.java].apply(configLiveData)
    }
}
