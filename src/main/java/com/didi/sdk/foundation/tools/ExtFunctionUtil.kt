/*
 * Extension helpers that resolve string, color, drawable and dimension resource ids through
 * SpiDepsApi.getAppContext(). They also parse color strings and convert dp to pixels. Layouts are
 * inflated through one shared, lazily built inflater, and ViewModels are fetched from a store
 * owner with an optional setup block.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {
    /**
     * An id of zero or below returns an empty string without touching resources, so an unset id of
     * 0 is harmless.
     */
    fun @receiver:StringRes Int.getAsString() =
        if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)

    fun @receiver:StringRes Int.getAsString(vararg params: Any?) =
        if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)

    /**
     * Same guard as the strings: a non-positive id yields 0, the int for fully transparent.
     */
    fun @receiver:ColorRes Int.getAsColor() =
        if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)

    /**
     * A null receiver and an unparseable string both fall back to default, because runCatching
     * absorbs the parse exception.
     */
    fun String?.parseAsColor(default: Int = Color.TRANSPARENT): Int = this?.let {
        runCatching { Color.parseColor(it) }.getOrDefault(default)
    } ?: default

    fun @receiver:DrawableRes Int.getAsDrawable(): Drawable =
        SpiDepsApi.getAppContext().resources.getDrawable(this)

    fun @receiver:DimenRes Int.getAsPixels() =
        SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)

    /**
     * Uses system display metrics; at density 2.0, 16.dp2px() gives 32, with any fraction
     * truncated by toInt.
     */
    fun Number.dp2px() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    companion object {
        @JvmStatic
        private val layoutInflater: LayoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }

    fun inflate(
        @LayoutRes layout: Int,
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(layout, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        // Inflated unattached so the new view, not the parent, is returned; then added if asked.
        return (layoutInflater.inflate(layout, this, false) as T).also { if (attachToParent) addView(it) }
    }

    /**
     * ViewModelProvider hands back the instance already stored for this owner, so configLiveData
     * reruns on that same object at every call.
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        val viewModel = ViewModelProvider(this)[T::class.java]
        viewModel.configLiveData()
        return viewModel
    }

    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        val viewModel = ViewModelProvider(owner)[T::class.java]
        viewModel.configLiveData()
        return viewModel
    }
}
