package com.peltelin.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeContainerManager
import com.didi.sdk.business.core.home.api.model.SFCInfo
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnSignedFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric (README): the Application from the manifest runs, a plain
 * FragmentActivity shows SFCUnSignedFragment, its texts are printed and a screenshot is written.
 * Run: mvn -B test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartRun {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SFCUnSignedFragment.newInstance()).commitNow()
        // The sign info the home page would post once fetched; no image URL, so no image is loaded.
        HomeContainerManager.getInstance().signInfoLiveData.value = SFCInfo(SFCInfo.SignAgreementInfo(
            title = "《顺风车合作协议》", subtitle = "同意协议并加入", linkUrl = "https://sfc.example/agreement"))
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("Application: " + activity.application.javaClass.name)
        texts(root).forEach { println("text: $it") }
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        val file = File(System.getProperty("build.dir", "target"), "start-sfc-unsigned.png")
        file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
