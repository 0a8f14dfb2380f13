/*
 * Turns each hooked activity grey. apply registers a lifecycle callback, so every activity created
 * afterwards goes through hookActivity. hookActivity skips pages on the white list and gives the
 * rest a hardware layer on the decor view, whose paint removes all colour. The white list is read
 * at hook time, so setWhitePage affects only activities hooked after it is called.
 */
package com.didi.sdk.tools.widgets.graystyle.strategy.normal

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.GreyStyleStrategy

/**
 * Greys a whole activity by drawing its decor view through a layer whose paint has saturation 0.
 * A page is the activity's class name.
 */
class NormalGreyStyleStrategy : GreyStyleStrategy {
    private var whitePage: List<String> = emptyList()

    override fun setWhitePage(whitePage: List<String>) {
        this.whitePage = whitePage
    }

    /** Hooks every activity created from now on. */
    override fun apply(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = hookActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun hookActivity(activity: Activity) {
        // Matches the fully qualified class name exactly, so a list entry holding only the simple
        // class name never matches.
        if (activity.javaClass.name in whitePage) return
        val paint = Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        // The paint's colour filter applies to everything the decor view draws into its layer.
        activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }
}
